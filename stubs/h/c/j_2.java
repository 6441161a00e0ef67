// Stand-in for RxJava 2's ObservableOnSubscribe (shrunk name h.c.j_2): a(emitter) starts the work.
package h.c;

public interface j_2<T> {
    void a(i_2<T> emitter) throws Exception;
}
