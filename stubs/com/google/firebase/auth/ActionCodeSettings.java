// Stand-in for Firebase Auth's ActionCodeSettings: the settings of a mailed action.
package com.google.firebase.auth;

public class ActionCodeSettings {
    public int o;

    public static ActionCodeSettings a1() {
        return new ActionCodeSettings();
    }
}
