/*
 * Bridges a finished Play services Task to an RxJava ObservableEmitter as a Boolean signal. When
 * task.o() holds, it emits TRUE and then completes, ignoring whatever result the task carries.
 * Otherwise it reports task.j() through onError. SetDocumentMergeSingle relies on it so that a
 * write with no useful result still produces one value.
 */
package app.remote.firebase;

import com.google.android.gms.internal.measurement.zziy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.ObservableEmitter;

public final class BooleanTaskListener<TResult> implements OnCompleteListener {
    public final ObservableEmitter emitter;

    @Override
    public final void onComplete(Task task) {
        j.n.b.j_2.e(task, "task");
        if (task.o()) {
            // Each emitter call goes through its own zziy.I(emitter) lookup and is skipped when
            // that lookup returns null, so onNext and onComplete are guarded separately.
            ObservableEmitter activeEmitter = zziy.I(this.emitter);
            if (activeEmitter != null) {
                Boolean result = Boolean.TRUE;
                activeEmitter.onNext(result);
            }

            ObservableEmitter completingEmitter = zziy.I(this.emitter);
            if (completingEmitter != null) {
                completingEmitter.onComplete();
            }
        } else {
            ObservableEmitter activeEmitter = zziy.I(this.emitter);
            if (activeEmitter != null) {
                Throwable throwable = task.j();
                // The fallback keeps the subscriber from getting an error without a message when
                // the task reports none.
                if (throwable == null) {
                    throwable = new Throwable("Something error...");
                }

                activeEmitter.onError(throwable);
            }
        }
    }


    public BooleanTaskListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
