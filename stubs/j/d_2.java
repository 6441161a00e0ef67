// Stand-in for kotlin.Pair (shrunk name j.d_2): two values, a first and b second.
package j;

public final class d_2<A, B> {
    public final A a;
    public final B b;

    public d_2(A a, B b) {
        this.a = a;
        this.b = b;
    }
}
