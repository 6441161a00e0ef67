/*
 * Exposes a Firestore document read as a cold Observable of DocumentSnapshot, assembling the Task
 * by hand. Each subscription creates two TaskCompletionSources and builds ListenOptions with all
 * three flags set. It registers a DocumentReference$$Lambda$2 callback through document.a with
 * Source.DEFAULT, and stores the returned ListenerRegistration in the second source. It then waits
 * on the first source's Task through SingleResultListener.
 */
package app.remote.firebase;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzu;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentReference$$Lambda$2;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.util.Executors;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DocumentGetSingle<T> implements ObservableOnSubscribe<DocumentSnapshot> {
    public final DocumentReference document;

    @Override
    public final void subscribe(ObservableEmitter<DocumentSnapshot> emitter) {
        j.n.b.j_2.e(emitter, "emitter");
        DocumentReference document = this.document;
        Source source = Source.DEFAULT;
        // pendingGetTask supplies the Task whose outcome reaches the emitter, while
        // pendingListenTask only receives the registration; both, plus source, are handed to the
        // callback object.
        TaskCompletionSource pendingGetTask = new TaskCompletionSource<>();
        TaskCompletionSource pendingListenTask = new TaskCompletionSource<>();
        EventManager.ListenOptions options = new EventManager.ListenOptions();
        options.a = true;
        options.b = true;
        options.c = true;
        ListenerRegistration registration = document.a(Executors.b, options, null,
                new DocumentReference$$Lambda$2(pendingGetTask, pendingListenTask, source));
        // The registration exists only after document.a returns, so it is set here, after the
        // callback already holds both sources.
        pendingListenTask.a.s(registration);
        zzu task = pendingGetTask.a;
        j.n.b.j_2.d(task, "this.get()");
        SingleResultListener<DocumentSnapshot> listener = new SingleResultListener<DocumentSnapshot>(emitter);
        task.c(TaskExecutors.a, listener);
    }


    public DocumentGetSingle(DocumentReference document) {
        this.document = document;
    }
}
