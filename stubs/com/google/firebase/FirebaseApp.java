// Stand-in for FirebaseApp: the one app of the process, holding its context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp instance = new FirebaseApp();
    public Context a;

    /**
     * Unlike Firebase, never throws before initializeApp.
     */
    public static FirebaseApp getInstance() {
        return instance;
    }

    public static FirebaseApp initializeApp(Context context) {
        instance.a = context.getApplicationContext();
        return instance;
    }
}
