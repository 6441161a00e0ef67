/*
 * Wraps Timber.e(Throwable) as a Kotlin function reference; AnonymousProfileMerger passes the
 * shared instance, through ActionConsumer, as its subscription error handler.
 */
package app.account.sync;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The shared instance passes each throwable to Timber.e and returns Unit.INSTANCE.
 */
public final class ThrowableLogger extends FunctionReferenceImpl implements Function1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Throwable argument fails the cast with ClassCastException.
        Timber.e((Throwable) obj);
        return Unit.INSTANCE;
    }
}
