// Stand-in for Firestore's SetOptions: c overwrites the document, d merges into it.
package com.google.firebase.firestore;

public final class SetOptions {
    public static final SetOptions c = new SetOptions(false);
    public static final SetOptions d = new SetOptions(true);
    public final boolean a;

    private SetOptions(boolean merge) {
        a = merge;
    }
}
