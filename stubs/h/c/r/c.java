// Stand-in for RxJava 2's Function (shrunk name h.c.r.c): d(value) is apply(value).
package h.c.r;

import io.reactivex.functions.Function;

public interface c<T, R> extends Function<T, R> {
    R d(T value);

    @Override
    default R apply(T value) {
        return d(value);
    }
}
