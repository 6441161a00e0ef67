// Stand-in for RxJava 2's CompletableEmitter (shrunk name h.c.b_2); the emitter itself is h.c.s.e.a.a.a_2.
package h.c;

public interface b_2 {
}
