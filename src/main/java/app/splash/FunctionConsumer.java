/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so function references can be
 * passed directly to subscribe.
 */
package app.splash;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The function's result is discarded once it is checked non-null; a null result throws.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
