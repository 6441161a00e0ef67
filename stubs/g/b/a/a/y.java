// Stand-in for Play Billing's purchases receiver: hands PURCHASES_UPDATED broadcasts to the listener.
package g.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class y extends BroadcastReceiver {
    final i_2 a;
    public boolean b;
    public final x c;

    y(x manager, i_2 listener) {
        c = manager;
        a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        a.a(new g_2(intent.getIntExtra("RESPONSE_CODE", 6), ""), h_2.of(intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST")));
    }
}
