// Stand-in for Firestore's read Source.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT
}
