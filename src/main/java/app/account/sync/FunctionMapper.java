/*
 * Wraps a Kotlin one-argument function as an RxJava Function, so it can be given to operators such
 * as flatMap; apply returns the function's result unchanged.
 */
package app.account.sync;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements Function {

    public final Function1 function;
    @Override
    public final Object apply(Object p0) {
        return function.invoke(p0);
    }
    public FunctionMapper(Function1 function) {
        this.function = function;
    }
}
