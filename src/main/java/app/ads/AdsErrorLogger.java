package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

/**
 * Function1 that logs the Throwable it is given through Timber.e and returns Unit. It is described
 * as a reference to Timber's e(Throwable) and shared through INSTANCE.
 */
public final class AdsErrorLogger extends FunctionReferenceImpl implements Function1 {
    public static final AdsErrorLogger INSTANCE = new AdsErrorLogger();

    public AdsErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object throwable) {
        Timber.e((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
