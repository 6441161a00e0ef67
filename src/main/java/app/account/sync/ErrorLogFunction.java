/*
 * Shared Kotlin function reference that logs the Throwable it receives through Timber.e and
 * returns Unit; PurchaseManager uses it as its purchase chain's error callback.
 */
package app.account.sync;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorLogFunction extends FunctionReferenceImpl implements Function1 {

    public static final ErrorLogFunction INSTANCE = new ErrorLogFunction();
    @Override
    public Object invoke(Object p1) {

        Timber.e((Throwable) p1);
        return Unit.INSTANCE;
    }

    public ErrorLogFunction() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
