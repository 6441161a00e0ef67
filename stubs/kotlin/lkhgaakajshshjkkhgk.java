// Stand-in for the obfuscated kotlin.lkhgaakajshshjkkhgk hook that MainActivity calls on resume: does nothing.
// Robolectric loads kotlin.* outside its sandbox, so the parameter names no Android type.
package kotlin;

public final class lkhgaakajshshjkkhgk {
    public static void a(Object activity) {
    }
}
