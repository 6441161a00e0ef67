/*
 * Adapts a finished Play services Task to an RxJava ObservableEmitter, so a Task-based Firebase
 * call behaves like an Observable that emits its result once. When task.o() holds and getResult()
 * is non-null, it emits that value and completes. When task.o() is false, it fails with task.j(),
 * or with a generic Throwable if that is null. The Get and auth Observable sources all attach it
 * to their tasks.
 */
package app.remote.firebase;

import com.google.android.gms.internal.measurement.zziy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.ObservableEmitter;

public final class SingleResultListener<TResult> implements OnCompleteListener {
    public final ObservableEmitter emitter;

    @Override
    public final void onComplete(Task task) {
        j.n.b.j_2.e(task, "task");
        ObservableEmitter activeEmitter;
        if (task.o()) {
            Object it = task.getResult();
            // A successful task without a result emits nothing.
            if (it != null) {
                // Every emitter call first passes this.emitter through zziy.I and is skipped if
                // that yields null.
                activeEmitter = zziy.I(this.emitter);
                if (activeEmitter != null) {
                    activeEmitter.onNext(it);
                }

                activeEmitter = zziy.I(this.emitter);
                if (activeEmitter != null) {
                    activeEmitter.onComplete();
                }
            }
        } else {
            activeEmitter = zziy.I(this.emitter);
            if (activeEmitter != null) {
                Throwable throwable = task.j();
                if (throwable == null) {
                    throwable = new Throwable("Something error...");
                }

                activeEmitter.onError(throwable);
            }
        }
    }


    public SingleResultListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
