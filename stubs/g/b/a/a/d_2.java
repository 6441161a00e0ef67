// Stand-in for Play Billing's BillingClientImpl: state, service binding and the work queue.
package g.b.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class d_2 extends c {
    // 0 disconnected, 1 connecting, 2 connected, 3 closed.
    public int a;
    public final String b = "stand-in";
    public final x d;
    public final Context e;
    public InAppBillingService.Link f;
    public a g_4;
    // Whether the service supports subscriptions.
    public boolean h;
    public ExecutorService q;
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public d_2(boolean enablePendingPurchases, Context context, i_2 listener) {
        e = context;
        d = new x(context, listener);
    }

    @Override
    public boolean a() {
        return a == 2 && f != null && g_4 != null;
    }

    @Override
    public h_2.a b(String skuType) {
        return new h_2.a(a() ? h_2.of(f.getPurchases()) : null);
    }

    @Override
    public void acknowledgePurchase(String purchaseToken) {
        f.acknowledgePurchase(purchaseToken);
    }

    // Runs the task off the main thread; the timeout runs instead if it is not done in time.
    public Future<?> d(Callable<?> task, long timeoutMillis, Runnable onTimeout) {
        if (q == null) {
            q = Executors.newSingleThreadExecutor();
        }
        Future<?> future = q.submit(task);
        mainHandler.postDelayed(() -> {
            if (future.cancel(true)) {
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    // The result that explains why a task could not start.
    public g_2 f() {
        return a() ? v.l : v.m;
    }

    public final class a implements ServiceConnection {
        public final Object g_4 = new Object();
        // Set when the client ends: the listener hears nothing more.
        public boolean h;
        public e_2 i;

        public a(e_2 listener, Object unused) {
            i = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            zzb.e("BillingClient", "Billing service connected.");
            f = (InAppBillingService.Link) service;
            // Subscription support is assumed here; Play Billing asks the service.
            d_2.this.a = 2;
            d_2.this.h = true;
            synchronized (g_4) {
                if (!h) {
                    i.b(v.l);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            zzb.h("BillingClient", "Billing service disconnected.");
            f = null;
            d_2.this.a = 0;
            synchronized (g_4) {
                if (!h) {
                    i.c();
                }
            }
        }
    }
}
