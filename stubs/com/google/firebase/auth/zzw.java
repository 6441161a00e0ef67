// Stand-in for Firebase Auth's step that mails the verification once the user's token is read.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzsa;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class zzw implements Continuation<Object, Task<Object>> {
    private final FirebaseUser user;

    public zzw(FirebaseUser user) {
        this.user = user;
    }

    @Override
    public Task<Object> then(Task<Object> token) {
        return FirebaseAuth.getInstance(user.d1()).e.b(new zzsa(user.getEmail(), null, null, "sendEmailVerification"));
    }
}
