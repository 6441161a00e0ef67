// Stand-in for kotlin.jvm.internal.Lambda (shrunk name j.n.b.k_2): the base of the code's lambdas, built with their arity.
package j.n.b;

public abstract class k_2 {
    public k_2(int arity) {
    }
}
