// Stand-in for the gms Tasks API's Task: a result or an exception, handed to each listener on its executor.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class Task<T> {
    private boolean done;
    private T result;
    private Exception error;
    private List<Runnable> waiting = new ArrayList<>();

    void set(T result, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            this.result = result;
            this.error = error;
            done = true;
            run = waiting;
            waiting = null;
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    public boolean o() {
        return done && error == null;
    }

    public Exception j() {
        return error;
    }

    /**
     * Returns the stored value, null on failure or before completion, whereas the Tasks API's
     * getResult throws in those cases.
     */
    public T getResult() {
        return result;
    }

    public Task<T> c(Executor executor, OnCompleteListener<T> listener) {
        Runnable r = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!done) {
                waiting.add(r);
                return this;
            }
        }
        r.run();
        return this;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return c(TaskExecutors.a, listener);
    }

    public <R> Task<R> g(Executor executor, Continuation<T, R> continuation) {
        zzu<R> next = new zzu<>();
        c(executor, t -> {
            try {
                next.set(continuation.then(t), null);
            } catch (Exception e) {
                next.set(null, e);
            }
        });
        return next;
    }

    public <R> Task<R> h(Continuation<T, Task<R>> continuation) {
        zzu<R> next = new zzu<>();
        g(TaskExecutors.a, continuation).c(Runnable::run, t -> {
            if (t.o()) {
                t.getResult().c(Runnable::run, r -> next.set(r.result, r.error));
            } else {
                next.set(null, t.error);
            }
        });
        return next;
    }
}
