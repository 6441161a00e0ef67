/*
 * Performs the same document.b call with SetOptions.d as SetDocumentMergeCompletable, but as an
 * Observable of Boolean. BooleanTaskListener emits TRUE and then completes when the task succeeds,
 * so callers receive a value instead of bare completion.
 */
package app.remote.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzu;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SetDocumentMergeSingle<T> implements ObservableOnSubscribe<Boolean> {
    public final DocumentReference document;
    public final Object data;

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        j.n.b.j_2.e(emitter, "emitter");
        // Each subscription issues a new call; nothing runs when the object is only constructed.
        Task<Void> task = document.b(data, SetOptions.d);
        j.n.b.j_2.d(task, "this.set(data, SetOptions.merge())");
        BooleanTaskListener listener = new BooleanTaskListener(emitter);
        ((zzu) task).c(TaskExecutors.a, listener);
    }


    public SetDocumentMergeSingle(DocumentReference document, Object data) {
        this.document = document;
        this.data = data;
    }
}
