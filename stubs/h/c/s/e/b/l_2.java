// Stand-in for RxJava 2's ObservableJust (shrunk name h.c.s.e.b.l_2).
package h.c.s.e.b;

import io.reactivex.internal.operators.observable.ObservableJust;

public final class l_2<T> extends h.c.h_2<T> {
    public l_2(T value) {
        super(new ObservableJust<>(value));
    }
}
