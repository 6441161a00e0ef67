// Stand-in for RxJava 2's CompletableSubscribeOn (shrunk name h.c.s.e.a.g_2).
package h.c.s.e.a;

import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;

public final class g_2 extends h.c.a {
    public g_2(CompletableSource source, Scheduler scheduler) {
        super(new CompletableSubscribeOn(source, scheduler));
    }
}
