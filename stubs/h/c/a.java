// Stand-in for RxJava 2's Completable (shrunk name h.c.a): a real Completable over a source, with the short-named operators the code calls.
package h.c;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletablePeek;

public class a extends Completable implements e_2 {
    private final CompletableSource source;

    public a(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    // create
    public static a c(d_2 source) {
        return new h.c.s.e.a.a(source);
    }

    // doOnLifecycle
    public final a d(Consumer<? super Disposable> onSubscribe, Consumer<? super Throwable> onError, Action onComplete,
                     Action onTerminate, Action onAfterTerminate, Action onDispose) {
        return new a(new CompletablePeek(this, onSubscribe, onError, onComplete, onTerminate, onAfterTerminate, onDispose));
    }
}
