// Stand-in for Firestore's wire Value: one field value.
package com.google.firestore.v1;

public final class Value {
    public final Object a;

    public Value(Object value) {
        a = value;
    }
}
