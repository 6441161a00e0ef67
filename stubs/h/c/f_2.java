// Stand-in for RxJava 2's CompletableTransformer (shrunk name h.c.f_2): a(upstream) is apply(upstream).
package h.c;

public interface f_2 {
    e_2 a(a upstream);
}
