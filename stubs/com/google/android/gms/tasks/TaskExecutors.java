// Stand-in for the gms Tasks API's TaskExecutors: the main-thread executor.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
