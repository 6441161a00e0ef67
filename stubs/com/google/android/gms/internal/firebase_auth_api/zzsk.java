// Stand-in for Firebase Auth's email and password sign-in request.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

public final class zzsk extends zzvc {
    private final String email;
    private final String password;

    public zzsk(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    Object run() throws Exception {
        zzx user = zzqd.find(email);
        if (user == null) {
            throw new Exception("ERROR_USER_NOT_FOUND");
        }
        if (!password.equals(user.b)) {
            throw new Exception("ERROR_WRONG_PASSWORD");
        }
        user.p = false;
        return new zzr(user);
    }
}
