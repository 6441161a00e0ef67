/*
 * Adapts a Kotlin Function1 into an RxJava Consumer, so each emitted item is passed to the wrapped
 * function.
 */
package app.ads;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdsConsumerAdapter implements Consumer {
    public final Function1 action;

    public AdsConsumerAdapter(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The function's result is discarded, but a null result throws instead of being ignored.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(obj), "invoke(...)");
    }
}
