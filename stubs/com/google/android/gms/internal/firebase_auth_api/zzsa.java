// Stand-in for Firebase Auth's mail request (password reset, verification): puts the mail in the outbox.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.ActionCodeSettings;

public final class zzsa extends zzvc {
    private final String email;
    private final String operation;

    public zzsa(String email, ActionCodeSettings settings, String tenantId, String operation) {
        this.email = email;
        this.operation = operation;
    }

    @Override
    Object run() throws Exception {
        if (zzqd.find(email) == null) {
            throw new Exception("ERROR_USER_NOT_FOUND");
        }
        zzqd.outbox.add(operation + " " + email);
        return null;
    }
}
