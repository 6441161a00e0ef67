// Stand-in for RxJava 2's ObservableEmitter (shrunk name h.c.i_2); the emitter itself is h.c.s.e.b.b_2.a.
package h.c;

public interface i_2<T> {
    boolean isDisposed();
}
