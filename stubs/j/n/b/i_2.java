// Stand-in for kotlin.jvm.internal.FunctionReference (shrunk name j.n.b.i_2): a function reference, h_3 its bound receiver.
package j.n.b;

public class i_2 {
    public final Object h_3;

    public i_2(int arity, Class<?> owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public i_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.h_3 = receiver;
    }
}
