package app.remote.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Bridges a Play Services Task to a Completable emitter: success completes it, failure signals an
 * error.
 */
public final class CompletableTaskListener<TResult> implements OnCompleteListener {
    public final h.c.b_2 emitter;

    @Override
    public final void onComplete(Task task) {
        j.n.b.j_2.e(task, "task");
        if (task.o()) {
            // Completes the emitter only once, unless it is already disposed.
            h.c.s.e.a.a.a_2 completableEmitter = (h.c.s.e.a.a.a_2) emitter;
            h.c.s.a.b_2 disposed = h.c.s.a.b_2.DISPOSED;
            if (completableEmitter.get() != disposed) {
                // getAndSet makes completion happen once; if two callbacks race, only the one that
                // swaps out a live value calls the observer.
                h.c.p.b_2 previous = completableEmitter.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        completableEmitter.g.a();
                    } finally {
                        // The previous resource is released even when the completion callback
                        // throws.
                        if (previous != null) {
                            previous.e();
                        }
                    }
                }
            }
        } else {
            h.c.b_2 completableEmitter = emitter;
            Throwable throwable = task.j();
            if (throwable == null) {
                // A failed task with no exception still needs a Throwable, because the error path
                // does not accept null.
                throwable = new Throwable("Something error...");
            }
            ((h.c.s.e.a.a.a_2) completableEmitter).a(throwable);
        }
    }


    public CompletableTaskListener(h.c.b_2 emitter) {
        this.emitter = emitter;
    }
}
