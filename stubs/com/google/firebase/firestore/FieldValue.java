// Stand-in for Firestore's FieldValue: a is the marker that deletes a field.
package com.google.firebase.firestore;

public abstract class FieldValue {
    public static final FieldValue a = new DeleteFieldValue();

    public static final class DeleteFieldValue extends FieldValue {
    }
}
