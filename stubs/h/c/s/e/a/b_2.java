// Stand-in for RxJava 2's CompletableDoFinally (shrunk name h.c.s.e.a.b_2).
package h.c.s.e.a;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.completable.CompletableDoFinally;

public final class b_2 extends h.c.a {
    public b_2(CompletableSource source, Action onFinally) {
        super(new CompletableDoFinally(source, onFinally));
    }
}
