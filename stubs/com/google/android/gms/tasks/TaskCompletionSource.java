// Stand-in for the gms Tasks API's TaskCompletionSource: the owner of a task it completes later.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public final zzu<T> a = new zzu<>();
}
