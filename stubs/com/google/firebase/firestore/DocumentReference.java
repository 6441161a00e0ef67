// Stand-in for Firestore's DocumentReference: writes and one-shot reads of one document.
package com.google.firebase.firestore;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.model.DocumentKey;

import java.util.Map;
import java.util.concurrent.Executor;

public class DocumentReference {
    public final DocumentKey a_4;
    public final FirebaseFirestore b = FirebaseFirestore.getInstance();

    DocumentReference(DocumentKey key) {
        a_4 = key;
    }

    /**
     * Writes at once on the calling thread, unlike the real set, which completes later.
     */
    public Task<Void> b(Object data, SetOptions options) {
        return Tasks.call(Runnable::run, () -> {
            FirestoreClient.write(a_4.a, (Map<?, ?>) data, options.a);
            return null;
        });
    }

    // Hands the listener the document as it is now; nothing stays registered after that one event.
    public ListenerRegistration a(Executor executor, EventManager.ListenOptions options, Activity activity, DocumentReference$$Lambda$2 listener) {
        DocumentSnapshot snapshot = new DocumentSnapshot(a_4.a);
        executor.execute(() -> listener.a(snapshot));
        return new ListenerRegistration() {
        };
    }
}
