/*
 * Adapts a Kotlin Function1 into an RxJava Consumer by invoking it with every accepted item.
 */
package app.forgotpassword;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotConsumerAdapter implements Consumer {
    public final Function1 action;

    public ForgotConsumerAdapter(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The returned value is not used, although a null result throws rather than passing
        // silently.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(obj), "invoke(...)");
    }
}
