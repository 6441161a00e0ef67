// Stand-in for Firestore's Util: b passes a write's failure on and drops its result.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Continuation;

public final class Util {
    public static final Continuation<Void, Void> b = task -> {
        if (!task.o()) {
            throw task.j();
        }
        return null;
    };
}
