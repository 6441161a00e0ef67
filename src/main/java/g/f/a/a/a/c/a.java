package g.f.a.a.a.c;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The network session: whether the network is up now ({@link #c()}) and its changes ({@link #b()}).
 */
public final class a {
    public static final class a_4 {
        public static a a(Context context) {
            return new a((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        }
    }

    public enum c { UP, DOWN }

    public final ConnectivityManager manager;

    public a(ConnectivityManager manager) {
        this.manager = manager;
    }

    public boolean c() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public Observable<c> b() {
        return Observable.<c>create(emitter -> {
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    emitter.onNext(c.UP);
                }

                @Override
                public void onLost(Network network) {
                    emitter.onNext(c.DOWN);
                }
            };
            manager.registerDefaultNetworkCallback(callback);
            emitter.setCancellable(() -> manager.unregisterNetworkCallback(callback));
        }).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread());
    }
}
