// Stand-in for RxJava 2's CompletableOnSubscribe (shrunk name h.c.d_2): a(emitter) starts the work.
package h.c;

public interface d_2 {
    void a(b_2 emitter) throws Exception;
}
