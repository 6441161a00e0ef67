// Stand-in for gms common's Preconditions: refuses an empty or missing string.
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static String g(String s) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException("empty argument");
        }
        return s;
    }
}
