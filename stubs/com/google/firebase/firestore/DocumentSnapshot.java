// Stand-in for Firestore's DocumentSnapshot: a copy of a document's fields when read (null when it does not exist).
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.model.ObjectValue;

import java.util.Map;

public class DocumentSnapshot {
    public enum ServerTimestampBehavior { j }

    private final Map<String, Object> data;

    DocumentSnapshot(String path) {
        data = FirestoreClient.read(path);
    }

    public Object e(String field) {
        return b(FieldPath.a(field), ServerTimestampBehavior.j);
    }

    public Object b(FieldPath field, ServerTimestampBehavior behavior) {
        Map<String, Object> parent = ObjectValue.parent(data, field.a_4, false);
        return parent == null ? null : parent.get(field.a_4.k(field.a_4.o() - 1));
    }
}
