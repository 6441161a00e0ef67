// Stand-in for RxJava 2's ObservableTransformer (shrunk name h.c.l_2): a(upstream) is apply(upstream).
package h.c;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public interface l_2<U, D> extends ObservableTransformer<U, D> {
    k_2<D> a(h_2<U> upstream);

    @Override
    default ObservableSource<D> apply(Observable<U> upstream) {
        return a(new h_2<>(upstream));
    }
}
