// Stand-in for RxJava 2's ObservableDoFinally (shrunk name h.c.s.e.b.d_2).
package h.c.s.e.b;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.observable.ObservableDoFinally;

public final class d_2<T> extends h.c.h_2<T> {
    public d_2(ObservableSource<T> source, Action onFinally) {
        super(new ObservableDoFinally<>(source, onFinally));
    }
}
