// Stand-in for Firebase Auth's user record: an email account, or an anonymous one without email.
package com.google.firebase.auth.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;

public final class zzx extends FirebaseUser {
    public final String a;
    public final String b;
    // Whether the last sign-in created this user.
    public boolean p = true;

    public zzx(String email, String password) {
        a = email;
        b = password;
    }

    @Override
    public boolean b1() {
        return a == null;
    }

    @Override
    public FirebaseApp d1() {
        return FirebaseApp.getInstance();
    }

    @Override
    public String getEmail() {
        return a;
    }
}
