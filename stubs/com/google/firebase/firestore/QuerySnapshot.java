// Stand-in for Firestore's QuerySnapshot: the documents a query read.
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {
    public final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }
}
