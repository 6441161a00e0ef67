// Stand-in for RxJava 2's CompletableObserveOn (shrunk name h.c.s.e.a.e_2).
package h.c.s.e.a;

import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.completable.CompletableObserveOn;

public final class e_2 extends h.c.a {
    public e_2(CompletableSource source, Scheduler scheduler) {
        super(new CompletableObserveOn(source, scheduler));
    }
}
