// Stand-in for Cloud Firestore: the one database instance of the process; FirestoreClient keeps its documents.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.FirestoreClient;

public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();
    public final UserDataReader f = new UserDataReader();
    public final FirestoreClient h = new FirestoreClient();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference a(String path) {
        return new CollectionReference(path);
    }
}
