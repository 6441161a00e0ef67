// Stand-in for RxJava 2's Consumer (shrunk name h.c.r.b_2): b(value) is accept(value).
package h.c.r;

import io.reactivex.functions.Consumer;

public interface b_2<T> extends Consumer<T> {
    void b(T value);

    @Override
    default void accept(T value) {
        b(value);
    }
}
