// Stand-in for Firebase Auth's user.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public abstract class FirebaseUser {
    // Whether the user signed in anonymously.
    public abstract boolean b1();

    public abstract FirebaseApp d1();

    public abstract String getEmail();
}
