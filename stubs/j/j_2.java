// Stand-in for kotlin.Unit (shrunk name j.j_2): the one value a function without a result returns.
package j;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
