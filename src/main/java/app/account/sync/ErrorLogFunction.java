package app.account.sync;

import timber.log.Timber;

public final class ErrorLogFunction extends j.n.b.i_2 implements j.n.a.l_2<Throwable, j.j_2> {

    public static final ErrorLogFunction INSTANCE = new ErrorLogFunction();
    @Override
    public j.j_2 b(Throwable p1) {

        Timber.e(p1);
        return j.j_2.a;
    }

    public ErrorLogFunction() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
