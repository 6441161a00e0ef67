// Stand-in for kotlin.Lazy (shrunk name j.c): a value computed once on first read, through kotlin's lazy().
package j;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class c<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public c(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
