package app.ads;

import j.n.b.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Shared stateless logger for ads-config load errors; failures are logged through Timber and not
 * shown.
 */
public final class AdsConfigErrorLogger extends i_2 implements Function1<Throwable, Unit> {
    public static final AdsConfigErrorLogger INSTANCE = new AdsConfigErrorLogger();

    public AdsConfigErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.e(throwable);
        return Unit.INSTANCE;
    }
}
