// Stand-in for RxJava 2's DisposableHelper (shrunk name h.c.s.a.b_2): DISPOSED marks a disposed emitter.
package h.c.s.a;

public enum b_2 implements h.c.p.b_2 {
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
