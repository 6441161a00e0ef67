// Stand-in for Firestore's CollectionReference.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.util.Preconditions;

/**
 * g skips the even-segment check Firestore makes.
 */
public class CollectionReference extends Query {
    CollectionReference(String path) {
        super(path);
    }

    public DocumentReference g(String id) {
        Preconditions.b(id, "Provided document path must not be null.");
        return new DocumentReference(new DocumentKey(path + "/" + id));
    }
}
