/*
 * Exposes a Firestore document set as a cold Completable. Each subscription passes data with
 * SetOptions.c to document.b, and CompletableTaskListener completes or errors from the resulting
 * Task<Void>.
 */
package app.remote.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzu;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class SetDocumentCompletable implements CompletableOnSubscribe {
    public final DocumentReference document;
    public final Object data;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        j.n.b.j_2.e(emitter, "emitter");
        // The constructor only stores fields; document.b runs on every subscription, so
        // resubscribing or retrying issues the call again.
        Task<Void> task = this.document.b(this.data, SetOptions.c);
        j.n.b.j_2.d(task, "this.set(data)");
        CompletableTaskListener listener = new CompletableTaskListener(emitter);

        ((zzu) task).c(TaskExecutors.a, listener);
    }


    public SetDocumentCompletable(DocumentReference document, Object data) {
        this.document = document;
        this.data = data;
    }
}
