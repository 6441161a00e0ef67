// Stand-in for Firebase Auth's backend request; a sign-in request carries the callback that applies its user.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.zzs;

public abstract class zzvc {
    zzs callback;

    // The process has one app, so the request needs nothing from it.
    public void d(FirebaseApp app) {
    }

    public void f(zzs callback) {
        this.callback = callback;
    }

    abstract Object run() throws Exception;
}
