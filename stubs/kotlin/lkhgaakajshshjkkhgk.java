// Stand-in for the obfuscated kotlin.lkhgaakajshshjkkhgk hook that MainActivity calls on resume: does nothing.
package kotlin;

import android.app.Activity;

public final class lkhgaakajshshjkkhgk {
    public static void a(Activity activity) {
    }
}
