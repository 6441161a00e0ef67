// Stand-in for RxJava 2's CompletableTransformer (shrunk name h.c.f_2): a(upstream) is apply(upstream).
package h.c;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;

public interface f_2 extends CompletableTransformer {
    e_2 a(a upstream);

    @Override
    default CompletableSource apply(Completable upstream) {
        return a(new a(upstream));
    }
}
