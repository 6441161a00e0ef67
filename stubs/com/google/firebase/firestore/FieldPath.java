// Stand-in for Firestore's public FieldPath, made from a dotted path.
package com.google.firebase.firestore;

import java.util.Arrays;

public final class FieldPath {
    public final com.google.firebase.firestore.model.FieldPath a_4;

    private FieldPath(com.google.firebase.firestore.model.FieldPath path) {
        a_4 = path;
    }

    public static FieldPath a(String dotted) {
        return new FieldPath(new com.google.firebase.firestore.model.FieldPath(Arrays.asList(dotted.split("\\."))));
    }
}
