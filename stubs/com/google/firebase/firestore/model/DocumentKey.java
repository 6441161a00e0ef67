// Stand-in for Firestore's DocumentKey: a document's path, e.g. "users/a@b.c".
package com.google.firebase.firestore.model;

public final class DocumentKey {
    public final String a;

    public DocumentKey(String path) {
        a = path;
    }
}
