// Stand-in for Firestore's FieldMask: the fields a patch touches.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.FieldPath;

import java.util.Set;

public final class FieldMask {
    public final Set<FieldPath> a;

    public FieldMask(Set<FieldPath> paths) {
        a = paths;
    }
}
