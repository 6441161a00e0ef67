/*
 * Applies a fixed threading and loading-indicator policy to any Completable. Work is subscribed on
 * the io scheduler and results are delivered on the Android main thread. The MvpView loading flag
 * is switched on at subscription and off when the chain ends. The operators are built directly in
 * the order subscribeOn, observeOn, peek and doFinally, which matches calling those methods in
 * that order. A null controller turns the loading calls into no-ops but keeps the threading.
 */
package app.remote.firebase;

import shared.vpn.app.common.base.MvpView;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletablePeek;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

public final class LoadingCompletableTransformer implements CompletableTransformer {
    public final MvpView controller;

    @Override
    public final CompletableSource apply(Completable observable) {
        j.n.b.j_2.e(observable, "observable");
        Scheduler upstreamScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(upstreamScheduler, "scheduler is null");
        CompletableSubscribeOn subscribed = new CompletableSubscribeOn(observable, upstreamScheduler);
        Scheduler downstreamScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(downstreamScheduler, "scheduler is null");
        Completable observed = new CompletableObserveOn(subscribed, downstreamScheduler);
        // Show the loading state as soon as the upstream is subscribed.
        Consumer onSubscribe = new Consumer() {
            @Override
            public void accept(Object o) {
                MvpView controller = LoadingCompletableTransformer.this.controller;
                if (controller != null) {
                    controller.setLoading(true);
                }
            }
        };
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // Only the onSubscribe hook does work; the empty consumer and the four empty actions fill
        // the error, completion, termination and dispose hooks.
        Completable withLifecycle = new CompletablePeek(observed, onSubscribe, emptyConsumer, emptyAction, emptyAction, emptyAction, emptyAction);
        // Hide the loading state once the upstream terminates or is disposed.
        Action onFinally = new Action() {
            @Override
            public final void run() {
                MvpView controller = LoadingCompletableTransformer.this.controller;
                if (controller != null) {
                    controller.setLoading(false);
                }
            }
        };
        ObjectHelper.requireNonNull(onFinally, "onFinally is null");
        // doFinally wraps the observeOn stage, so after onComplete or onError, setLoading(false)
        // runs on the main thread; on dispose it runs on the disposing thread, and at most once
        // either way.
        return new CompletableDoFinally(withLifecycle, onFinally);
    }

    public LoadingCompletableTransformer(MvpView controller) {
        this.controller = controller;
    }
}
