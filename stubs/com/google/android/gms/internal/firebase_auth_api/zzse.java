// Stand-in for Firebase Auth's anonymous sign-in request: a new account without email.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

public final class zzse extends zzvc {
    public zzse(String tenantId) {
    }

    @Override
    Object run() {
        zzx user = new zzx(null, null);
        zzqd.accounts.add(user);
        return new zzr(user);
    }
}
