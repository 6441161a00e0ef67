// Stand-in for Firebase Auth's sign-in callback: makes the signed-in user current on its auth instance.
package com.google.firebase.auth;

public final class zzs {
    private final FirebaseAuth auth;

    public zzs(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void a(FirebaseUser user) {
        auth.f = user;
    }
}
