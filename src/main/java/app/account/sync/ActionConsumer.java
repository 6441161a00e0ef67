/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each item to the
 * function and hands its result only to j_2.d.
 */
package app.account.sync;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {
    public ActionConsumer(Function1 function) {
        this.function = function;
    }
    public final Function1 function;

    @Override
    public final void accept(Object p0) {
        j.n.b.j_2.d(function.invoke(p0), "invoke(...)");
    }


}
