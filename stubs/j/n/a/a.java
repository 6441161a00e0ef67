// Stand-in for kotlin.jvm.functions.Function0 (shrunk name j.n.a.a): a() is invoke().
package j.n.a;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
