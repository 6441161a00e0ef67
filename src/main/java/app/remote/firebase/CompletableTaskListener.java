/*
 * Forwards the outcome of a Play services Task to an RxJava CompletableEmitter and discards any
 * result. When task.o() holds, the Completable completes; otherwise it fails with task.j(), or
 * with a generic Throwable if that is null. Unlike the Observable listeners, it calls the emitter
 * directly, with no zziy.I lookup.
 */
package app.remote.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.CompletableEmitter;

public final class CompletableTaskListener<TResult> implements OnCompleteListener {
    public final CompletableEmitter emitter;

    @Override
    public final void onComplete(Task task) {
        j.n.b.j_2.e(task, "task");
        if (task.o()) {
            // Completes the emitter only once, unless it is already disposed.
            emitter.onComplete();
        } else {
            Throwable throwable = task.j();
            if (throwable == null) {
                throwable = new Throwable("Something error...");
            }
            emitter.onError(throwable);
        }
    }


    public CompletableTaskListener(CompletableEmitter emitter) {
        this.emitter = emitter;
    }
}
