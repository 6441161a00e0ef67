// Stand-in for RxAndroid's AndroidSchedulers (shrunk name h.c.o.a.a): a() is mainThread().
package h.c.o.a;

import h.c.n;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    public static n a() {
        return new n(AndroidSchedulers::mainThread);
    }
}
