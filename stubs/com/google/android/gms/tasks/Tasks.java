// Stand-in for the gms Tasks API's Tasks: tasks made from a value or from work run on an executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    public static <T> Task<T> e(T result) {
        zzu<T> task = new zzu<>();
        task.s(result);
        return task;
    }

    public static <T> Task<T> call(Executor executor, Callable<T> work) {
        zzu<T> task = new zzu<>();
        executor.execute(() -> {
            try {
                task.s(work.call());
            } catch (Exception e) {
                task.set(null, e);
            }
        });
        return task;
    }
}
