// Stand-in for Firebase Auth's create-account request.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

public final class zzqm extends zzvc {
    private final String email;
    private final String password;

    public zzqm(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    Object run() throws Exception {
        if (zzqd.find(email) != null) {
            throw new Exception("ERROR_EMAIL_ALREADY_IN_USE");
        }
        zzx user = new zzx(email, password);
        zzqd.accounts.add(user);
        return new zzr(user);
    }
}
