// Stand-in for Firestore's one-shot get listener: settles the get task with the first snapshot.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DocumentReference$$Lambda$2 {
    private final TaskCompletionSource<DocumentSnapshot> get;

    public DocumentReference$$Lambda$2(TaskCompletionSource<DocumentSnapshot> get, TaskCompletionSource<ListenerRegistration> listen, Source source) {
        this.get = get;
    }

    void a(DocumentSnapshot snapshot) {
        get.a.s(snapshot);
    }
}
