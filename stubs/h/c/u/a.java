// Stand-in for RxJava 2's Schedulers (shrunk name h.c.u.a): c is io().
package h.c.u;

import h.c.n;
import io.reactivex.schedulers.Schedulers;

public final class a {
    public static final n c = new n(Schedulers::io);
}
