package app.remote.firebase;

import shared.vpn.app.common.base.MvpView;

/**
 * The Flowable version of the loading wrapper: background work, main-thread delivery, and the
 * loading indicator on while subscribed.
 */
public final class LoadingFlowableTransformer<Upstream, Downstream> implements h.c.l_2 {
    public final MvpView controller;

    @Override
    public final h.c.k_2 a(h.c.h_2 observable) {
        j.n.b.j_2.e(observable, "observable");
        h.c.n upstreamScheduler = h.c.u.a.c;
        h.c.s.b.b_2.a(upstreamScheduler, "scheduler is null");
        // The subscription goes to the background scheduler and emissions are observed on the
        // main-thread scheduler, in that order.
        h.c.h_2 scheduled = new h.c.s.e.b.q<>(observable, upstreamScheduler).g(h.c.o.a.a.a());
        // Show the loading state as soon as the upstream is subscribed.
        h.c.r.b_2 onSubscribe = new h.c.r.b_2() {
            @Override
            public void b(Object o) {
                MvpView controller = LoadingFlowableTransformer.this.controller;
                if (controller != null) {
                    controller.setLoading(true);
                }
            }
        };
        h.c.r.a onDispose = h.c.s.b.a.b;
        h.c.s.b.b_2.a(onSubscribe, "onSubscribe is null");
        h.c.s.b.b_2.a(onDispose, "onDispose is null");
        // The disposal action is a no-op, so clearing the indicator is left to the finally hook.
        h.c.s.e.b.e_2 withLifecycle = new h.c.s.e.b.e_2<>(scheduled, onSubscribe, onDispose);
        // Hide the loading state once the upstream terminates or is disposed.
        h.c.r.a onFinally = new h.c.r.a() {
            @Override
            public final void run() {
                MvpView controller = LoadingFlowableTransformer.this.controller;
                if (controller != null) {
                    controller.setLoading(false);
                }
            }
        };
        h.c.s.b.b_2.a(onFinally, "onFinally is null");
        return new h.c.s.e.b.d_2<>(withLifecycle, onFinally);
    }

    public LoadingFlowableTransformer(MvpView controller) {
        this.controller = controller;
    }
}
