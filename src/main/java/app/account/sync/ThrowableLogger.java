package app.account.sync;

import timber.log.Timber;

/**
 * The shared instance passes each throwable to Timber.e and returns j.j_2.a.
 */
public final class ThrowableLogger extends j.n.b.i_2 implements j.n.a.l_2<Throwable, j.j_2> {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public j.j_2 b(Throwable obj) {
        Timber.e((Throwable) obj);
        return j.j_2.a;
    }
}
