// Stand-in for RxJava 2's ObservableCreate (shrunk name h.c.s.e.b.b_2) and its emitter a, which hands each signal to RxJava's own emitter.
package h.c.s.e.b;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class b_2<T> extends h.c.h_2<T> {
    public b_2(h.c.j_2<T> source) {
        super(Observable.create(emitter -> source.a(new a<>(emitter))));
    }

    public static final class a<T> implements h.c.i_2<T> {
        private final ObservableEmitter<T> emitter;

        a(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        // onComplete
        public void b() {
            emitter.onComplete();
        }

        // onError
        public void c(Throwable error) {
            emitter.onError(error);
        }

        // onNext
        public void d(T value) {
            emitter.onNext(value);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }
    }
}
