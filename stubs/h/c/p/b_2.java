// Stand-in for RxJava 2's Disposable (shrunk name h.c.p.b_2): e() is dispose().
package h.c.p;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {
    default void e() {
        dispose();
    }
}
