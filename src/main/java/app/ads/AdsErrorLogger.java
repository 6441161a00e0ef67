package app.ads;

import j.n.b.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Shared stateless logger for ads errors, routed to Timber.
 */
public final class AdsErrorLogger extends i_2 implements Function1<Throwable, Unit> {
    public static final AdsErrorLogger INSTANCE = new AdsErrorLogger();

    public AdsErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.e(throwable);
        return Unit.INSTANCE;
    }
}
