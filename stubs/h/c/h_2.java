// Stand-in for RxJava 2's Observable (shrunk name h.c.h_2): a real Observable over a source, with the short-named operators the code calls.
package h.c;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class h_2<T> extends Observable<T> implements k_2<T> {
    private final ObservableSource<T> source;

    public h_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    // create
    public static <T> h_2<T> c(j_2<T> source) {
        return new h.c.s.e.b.b_2<>(source);
    }

    // fromCallable
    public static <T> h_2<T> e(Callable<? extends T> callable) {
        return new h_2<>(fromCallable(callable));
    }

    // compose
    public final <R> h_2<R> b(ObservableTransformer<? super T, ? extends R> transformer) {
        return new h_2<>(compose(transformer));
    }

    // flatMap
    public final <R> h_2<R> d(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new h_2<>(flatMap(mapper));
    }

    // observeOn
    public final h_2<T> g(Scheduler scheduler) {
        return new h_2<>(observeOn(scheduler));
    }

    // subscribe(onNext, onError)
    public final h.c.p.b_2 h(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Disposable disposable = subscribe(onNext, onError);
        return new h.c.p.b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
