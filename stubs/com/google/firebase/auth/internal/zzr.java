// Stand-in for Firebase Auth's AuthResult: the user a sign-in gave.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthResult;

public final class zzr implements AuthResult {
    public final zzx a;

    public zzr(zzx user) {
        a = user;
    }
}
