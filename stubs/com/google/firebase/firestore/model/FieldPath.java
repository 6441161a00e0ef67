// Stand-in for Firestore's model FieldPath: the path of a field inside a document.
package com.google.firebase.firestore.model;

import java.util.List;

public final class FieldPath extends BasePath {
    public FieldPath(List<String> segments) {
        super(segments);
    }
}
