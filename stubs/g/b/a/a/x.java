// Stand-in for Play Billing's broadcast manager: owns the purchases receiver.
package g.b.a.a;

import android.content.Context;

public final class x {
    public final Context a;
    public final y b;

    x(Context context, i_2 listener) {
        a = context;
        b = new y(this, listener);
    }

    // Unregisters the receiver.
    public void a() {
        if (b.b) {
            a.unregisterReceiver(b);
            b.b = false;
        }
    }
}
