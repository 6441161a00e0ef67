// Stand-in for RxJava 2's ObservableSubscribeOn (shrunk name h.c.s.e.b.q).
package h.c.s.e.b;

import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

public final class q<T> extends h.c.h_2<T> {
    public q(ObservableSource<T> source, Scheduler scheduler) {
        super(new ObservableSubscribeOn<>(source, scheduler));
    }
}
