// Stand-in for Firestore's write Precondition: whether the document must exist.
package com.google.firebase.firestore.model.mutation;

public final class Precondition {
    public final boolean exists;

    private Precondition(boolean exists) {
        this.exists = exists;
    }

    public static Precondition a(boolean exists) {
        return new Precondition(exists);
    }
}
