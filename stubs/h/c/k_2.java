// Stand-in for RxJava 2's ObservableSource (shrunk name h.c.k_2).
package h.c;

import io.reactivex.ObservableSource;

public interface k_2<T> extends ObservableSource<T> {
}
