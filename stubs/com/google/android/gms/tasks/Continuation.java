// Stand-in for the gms Tasks API's Continuation: the next step after a task.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
