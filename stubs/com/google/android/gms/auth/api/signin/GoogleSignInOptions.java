// Stand-in for Google Sign-In options: the default sign-in options and a builder holding the requested scopes.
package com.google.android.gms.auth.api.signin;

import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {
    public static final String r = "email";
    public static final GoogleSignInOptions v = new GoogleSignInOptions();

    public static final class Builder {
        public final Set<String> a = new HashSet<>();

        /**
         * The options given are ignored here, whereas the real builder copies them.
         */
        public Builder(GoogleSignInOptions options) {
        }
    }
}
