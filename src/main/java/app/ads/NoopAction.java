/*
 * RxJava Action whose run does nothing, shared as the single INSTANCE.
 */
package app.ads;

import io.reactivex.functions.Action;

public final class NoopAction implements Action {
    public static final NoopAction INSTANCE = new NoopAction();

    @Override
    public final void run() {
    }
}
