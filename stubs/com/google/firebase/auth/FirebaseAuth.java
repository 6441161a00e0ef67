// Stand-in for Firebase Auth: the one auth instance of the process; its requests go to the in-memory server zzqd.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzqd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    public final FirebaseApp a = FirebaseApp.getInstance();
    public final zzqd e = new zzqd();
    // The signed-in user; like the real one on disk, it outlives an app restart in the process.
    public FirebaseUser f;
    public String j;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /**
     * The app is ignored; every app shares one instance.
     */
    public static FirebaseAuth getInstance(FirebaseApp app) {
        return instance;
    }

    // The access token; this server checks none, so there is no token to give.
    public Task<Object> l(FirebaseUser user, boolean forceRefresh) {
        return Tasks.e(null);
    }
}
