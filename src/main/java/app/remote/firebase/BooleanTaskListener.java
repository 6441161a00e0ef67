package app.remote.firebase;

import com.google.android.gms.internal.measurement.zziy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Bridges a Task without a result to a Single-like emitter: success sends true and then completes,
 * failure sends the task's exception.
 */
public final class BooleanTaskListener<TResult> implements OnCompleteListener {
    public final h.c.i_2 emitter;

    @Override
    public final void onComplete(Task task) {
        j.n.b.j_2.e(task, "task");
        if (task.o()) {
            // The emitter is checked again before each signal, so nothing is sent after the
            // subscriber has gone.
            h.c.i_2 activeEmitter = zziy.I(this.emitter);
            if (activeEmitter != null) {
                Boolean result = Boolean.TRUE;
                ((h.c.s.e.b.b_2.a) activeEmitter).d(result);
            }

            // Completion follows the value; if the subscriber disposes between the two, the
            // completion is skipped.
            h.c.i_2 completingEmitter = zziy.I(this.emitter);
            if (completingEmitter != null) {
                ((h.c.s.e.b.b_2.a) completingEmitter).b();
            }
        } else {
            h.c.i_2 activeEmitter = zziy.I(this.emitter);
            if (activeEmitter != null) {
                Throwable throwable = task.j();
                if (throwable == null) {
                    throwable = new Throwable("Something error...");
                }

                ((h.c.s.e.b.b_2.a) activeEmitter).c(throwable);
            }
        }
    }


    public BooleanTaskListener(h.c.i_2 emitter) {
        this.emitter = emitter;
    }
}
