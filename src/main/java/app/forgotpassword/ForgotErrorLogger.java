package app.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

/**
 * Function1 that sends the given Throwable to Timber.e and returns Unit. The super call records it
 * as a reference to Timber's e(Throwable), and INSTANCE is the shared copy.
 */
public final class ForgotErrorLogger extends FunctionReferenceImpl implements Function1 {
    public static final ForgotErrorLogger INSTANCE = new ForgotErrorLogger();

    public ForgotErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object throwable) {
        Timber.e((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
