// Stand-in for RxJava 2's ObservableTransformer (shrunk name h.c.l_2): a(upstream) is apply(upstream).
package h.c;

public interface l_2<U, D> {
    k_2<D> a(h_2<U> upstream);
}
