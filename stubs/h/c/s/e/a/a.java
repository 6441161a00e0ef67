// Stand-in for RxJava 2's CompletableCreate (shrunk name h.c.s.e.a.a) and its emitter a_2, laid out as RxJava's own.
package h.c.s.e.a;

import java.util.concurrent.atomic.AtomicReference;

import h.c.s.a.b_2;
import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class a extends h.c.a {
    private final h.c.d_2 source;

    public a(h.c.d_2 source) {
        super(null);
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        a_2 emitter = new a_2(observer);
        observer.onSubscribe(emitter);
        try {
            source.a(emitter);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            emitter.a(error);
        }
    }

    /**
     * The emitter: it holds DISPOSED once disposed or terminated, so at most one terminal signal
     * reaches g, the downstream observer.
     */
    public static final class a_2 extends AtomicReference<h.c.p.b_2> implements h.c.b_2, h.c.p.b_2 {
        public final h.c.c g;
        private final CompletableObserver observer;

        a_2(CompletableObserver observer) {
            this.observer = observer;
            this.g = observer::onComplete;
        }

        // onError
        public void a(Throwable error) {
            h.c.p.b_2 previous = getAndSet(b_2.DISPOSED);
            if (previous == b_2.DISPOSED) {
                RxJavaPlugins.onError(error);
                return;
            }
            try {
                observer.onError(error);
            } finally {
                if (previous != null) {
                    previous.e();
                }
            }
        }

        @Override
        public void dispose() {
            h.c.p.b_2 previous = getAndSet(b_2.DISPOSED);
            if (previous != null) {
                previous.e();
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == b_2.DISPOSED;
        }
    }
}
