/*
 * Applies a fixed policy to any Observable: subscribe on io, observe on the Android main thread,
 * set the MvpView loading flag on subscription and clear it when the chain ends. The chain is
 * ObservableSubscribeOn, the public observeOn operator, ObservableDoOnLifecycle and
 * ObservableDoFinally, in that order. Null checks come first because the lifecycle and finally
 * operators are built directly rather than through the public methods. A null controller skips the
 * loading calls.
 */
package app.remote.firebase;

import shared.vpn.app.common.base.MvpView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDoFinally;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

public final class LoadingFlowableTransformer<Upstream, Downstream> implements ObservableTransformer {
    public final MvpView controller;

    @Override
    public final ObservableSource apply(Observable observable) {
        j.n.b.j_2.e(observable, "observable");
        Scheduler upstreamScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(upstreamScheduler, "scheduler is null");
        Observable scheduled = new ObservableSubscribeOn<>(observable, upstreamScheduler).observeOn(AndroidSchedulers.mainThread());
        // Show the loading state as soon as the upstream is subscribed.
        Consumer onSubscribe = new Consumer() {
            @Override
            public void accept(Object o) {
                MvpView controller = LoadingFlowableTransformer.this.controller;
                if (controller != null) {
                    controller.setLoading(true);
                }
            }
        };
        // The lifecycle operator needs a dispose action too; the empty one leaves clearing the
        // flag to doFinally.
        Action onDispose = Functions.EMPTY_ACTION;
        ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
        ObjectHelper.requireNonNull(onDispose, "onDispose is null");
        ObservableDoOnLifecycle withLifecycle = new ObservableDoOnLifecycle<>(scheduled, onSubscribe, onDispose);
        // Hide the loading state once the upstream terminates or is disposed.
        Action onFinally = new Action() {
            @Override
            public final void run() {
                MvpView controller = LoadingFlowableTransformer.this.controller;
                if (controller != null) {
                    controller.setLoading(false);
                }
            }
        };
        ObjectHelper.requireNonNull(onFinally, "onFinally is null");
        // Because doFinally sits after observeOn, a normal end or an error clears loading on the
        // main thread, and only once, even if disposal follows.
        return new ObservableDoFinally<>(withLifecycle, onFinally);
    }

    public LoadingFlowableTransformer(MvpView controller) {
        this.controller = controller;
    }
}
