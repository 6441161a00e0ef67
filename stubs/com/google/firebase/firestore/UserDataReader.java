// Stand-in for Firestore's UserDataReader: a value to write, or null for a marker that writes none.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.UserData;
import com.google.firestore.v1.Value;

public final class UserDataReader {
    public Value b(Object value, UserData.ParseContext context) {
        return value instanceof FieldValue ? null : new Value(value);
    }
}
