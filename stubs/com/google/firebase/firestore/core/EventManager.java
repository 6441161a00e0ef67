// Stand-in for Firestore's EventManager: only its listen options.
package com.google.firebase.firestore.core;

public final class EventManager {
    public static final class ListenOptions {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
