// Stand-in for kotlin.jvm.functions.Function1 (shrunk name j.n.a.l_2): b(p) is invoke(p).
package j.n.a;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R b(P p);

    @Override
    default R invoke(P p) {
        return b(p);
    }
}
