package app.forgotpassword;

import j.n.b.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Shared stateless handler that logs reset failures through Timber, with no user-facing effect.
 */
public final class ForgotErrorLogger extends i_2 implements Function1<Throwable, Unit> {
    public static final ForgotErrorLogger INSTANCE = new ForgotErrorLogger();

    public ForgotErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.e(throwable);
        return Unit.INSTANCE;
    }
}
