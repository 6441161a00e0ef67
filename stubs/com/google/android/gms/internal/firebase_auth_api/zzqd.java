// Stand-in for Firebase Auth's backend: the accounts of the process and the outbox of the mails it sends.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

import java.util.ArrayList;
import java.util.List;

public final class zzqd {
    public static final List<zzx> accounts = new ArrayList<>();
    // One line per mail: the operation and the address, e.g. "sendPasswordResetEmail a@b.c".
    public static final List<String> outbox = new ArrayList<>();

    public Task<Object> b(zzvc request) {
        return Tasks.call(Runnable::run, () -> {
            Object result;
            synchronized (accounts) {
                result = request.run();
            }
            if (request.callback != null) {
                request.callback.a(((zzr) result).a);
            }
            return result;
        });
    }

    static zzx find(String email) {
        for (zzx user : accounts) {
            if (email.equals(user.a)) {
                return user;
            }
        }
        return null;
    }
}
