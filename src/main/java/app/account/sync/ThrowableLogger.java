package app.account.sync;

/**
 * The shared instance passes each throwable to m.a.a.c and returns j.j_2.a.
 */
public final class ThrowableLogger extends j.n.b.i_2 implements j.n.a.l_2<Throwable, j.j_2> {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1, m.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object b(Object obj) {
        m.a.a.c((Throwable) obj);
        return j.j_2.a;
    }
}
