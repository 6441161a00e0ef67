// Stand-in for Firestore's Preconditions: refuses a null argument.
package com.google.firebase.firestore.util;

public final class Preconditions {
    public static <T> T b(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
