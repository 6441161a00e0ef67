// Stand-in for RxJava 2's CompletableSource (shrunk name h.c.e_2).
package h.c;

import io.reactivex.CompletableSource;

public interface e_2 extends CompletableSource {
}
