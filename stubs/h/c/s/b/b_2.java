// Stand-in for RxJava 2's ObjectHelper (shrunk name h.c.s.b.b_2): a is requireNonNull.
package h.c.s.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b_2 {
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
