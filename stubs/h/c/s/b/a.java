// Stand-in for RxJava 2's internal Functions (shrunk name h.c.s.b.a): b the empty action, c the empty consumer.
package h.c.s.b;

public final class a {
    public static final h.c.r.a b = () -> {
    };
    public static final h.c.r.b_2<Object> c = value -> {
    };
}
