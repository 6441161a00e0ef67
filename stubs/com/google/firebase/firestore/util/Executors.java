// Stand-in for Firestore's Executors: b runs work at once on the calling thread.
package com.google.firebase.firestore.util;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor b = Runnable::run;
}
