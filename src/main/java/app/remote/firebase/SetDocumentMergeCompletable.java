/*
 * Exposes a Firestore document set as a cold Completable, differing from SetDocumentCompletable
 * only in passing SetOptions.d. CompletableTaskListener completes or errors from the resulting
 * Task<Void>, with no value emitted.
 */
package app.remote.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzu;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class SetDocumentMergeCompletable implements CompletableOnSubscribe {
    public final DocumentReference document;
    public final Object data;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        j.n.b.j_2.e(emitter, "emitter");
        // document.b runs anew on each subscription, so a retry repeats the call with the same
        // data object.
        Task<Void> task = document.b(data, SetOptions.d);
        j.n.b.j_2.d(task, "this.set(data, SetOptions.merge())");
        CompletableTaskListener listener = new CompletableTaskListener(emitter);
        ((zzu) task).c(TaskExecutors.a, listener);
    }


    public SetDocumentMergeCompletable(DocumentReference document, Object data) {
        this.document = document;
        this.data = data;
    }
}
