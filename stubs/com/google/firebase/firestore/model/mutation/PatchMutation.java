// Stand-in for Firestore's PatchMutation: sets or deletes the masked fields of one document.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ObjectValue;

import java.util.List;

/**
 * The transforms argument is dropped; Firestore's PatchMutation keeps and applies them.
 */
public final class PatchMutation {
    public final DocumentKey key;
    public final ObjectValue value;
    public final FieldMask mask;
    public final Precondition precondition;

    public PatchMutation(DocumentKey key, ObjectValue value, FieldMask mask, Precondition precondition, List<FieldTransform> transforms) {
        this.key = key;
        this.value = value;
        this.mask = mask;
        this.precondition = precondition;
    }
}
