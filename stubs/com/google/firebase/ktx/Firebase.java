// Stand-in for the Firebase Kotlin extensions' receiver object (Firebase.firestore, Firebase.auth).
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase a = new Firebase();
}
