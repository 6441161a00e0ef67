// Stand-in for the gms Tasks API's task implementation, completed by its owner.
package com.google.android.gms.tasks;

public final class zzu<T> extends Task<T> {
    public void s(T result) {
        set(result, null);
    }
}
