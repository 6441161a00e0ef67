package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

/**
 * Function1 that logs the Throwable it receives with Timber.e and returns Unit. The super call
 * describes it as a reference to Timber's e(Throwable). INSTANCE is the single shared copy.
 */
public final class AdsConfigErrorLogger extends FunctionReferenceImpl implements Function1 {
    public static final AdsConfigErrorLogger INSTANCE = new AdsConfigErrorLogger();

    public AdsConfigErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object throwable) {
        Timber.e((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
