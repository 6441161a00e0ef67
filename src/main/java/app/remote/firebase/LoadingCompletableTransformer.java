package app.remote.firebase;

import shared.vpn.app.common.base.MvpView;

/**
 * Wraps a Completable so it works on a background scheduler, delivers on the main-thread
 * scheduler, and drives the view's loading indicator.
 */
public final class LoadingCompletableTransformer implements h.c.f_2 {
    public final MvpView controller;

    @Override
    public final h.c.e_2 a(h.c.a observable) {
        j.n.b.j_2.e(observable, "observable");
        // The upstream work is moved off the caller's thread first; the delivery scheduler is set
        // after it, so the callbacks below reach the view on that scheduler.
        h.c.n upstreamScheduler = h.c.u.a.c;
        h.c.s.b.b_2.a(upstreamScheduler, "scheduler is null");
        h.c.s.e.a.g_2 subscribed = new h.c.s.e.a.g_2(observable, upstreamScheduler);
        h.c.n downstreamScheduler = h.c.o.a.a.a();
        h.c.s.b.b_2.a(downstreamScheduler, "scheduler is null");
        h.c.a observed = new h.c.s.e.a.e_2(subscribed, downstreamScheduler);
        // Show the loading state as soon as the upstream is subscribed.
        h.c.r.b_2 onSubscribe = new h.c.r.b_2() {
            @Override
            public void b(Object o) {
                MvpView controller = LoadingCompletableTransformer.this.controller;
                if (controller != null) {
                    controller.setLoading(true);
                }
            }
        };
        h.c.r.b_2<Object> emptyConsumer = h.c.s.b.a.c;
        h.c.r.a emptyAction = h.c.s.b.a.b;
        // Only the subscribe hook is set; the five no-op slots keep error, completion and disposal
        // free of other effects.
        h.c.a withLifecycle = observed.d(onSubscribe, emptyConsumer, emptyAction, emptyAction, emptyAction, emptyAction);
        // Hide the loading state once the upstream terminates or is disposed.
        h.c.r.a onFinally = new h.c.r.a() {
            @Override
            public final void run() {
                MvpView controller = LoadingCompletableTransformer.this.controller;
                if (controller != null) {
                    controller.setLoading(false);
                }
            }
        };
        h.c.s.b.b_2.a(onFinally, "onFinally is null");
        // The finally hook runs once, on completion, error or disposal, so the loading indicator
        // is cleared on every path.
        return new h.c.s.e.a.b_2(withLifecycle, onFinally);
    }

    /**
     * A null controller is allowed; the loading toggles then do nothing.
     */
    public LoadingCompletableTransformer(MvpView controller) {
        this.controller = controller;
    }
}
