// Stand-in for Firestore's Query: all documents of one collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.core.FirestoreClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no filters or order, unlike Firestore: a reads every document.
 */
public class Query {
    final String path;

    Query(String path) {
        this.path = path;
    }

    public Task<QuerySnapshot> a() {
        return Tasks.call(Runnable::run, () -> {
            List<DocumentSnapshot> documents = new ArrayList<>();
            for (String document : FirestoreClient.list(path)) {
                documents.add(new DocumentSnapshot(document));
            }
            return new QuerySnapshot(documents);
        });
    }
}
