// Stand-in for RxJava 2's CompletableObserver (shrunk name h.c.c), as far as the code calls it: a() is onComplete.
package h.c;

public interface c {
    void a();
}
