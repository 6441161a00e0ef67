/*
 * Wraps the ConnectivityManager of the application context. isConnected reads the active network
 * once, while changes turns the default-network callback into a stream of UP and DOWN, registering
 * a callback on each subscription and unregistering it when that subscription is disposed, so
 * callers own the subscription and must dispose it.
 */
package app.robo.vpn.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The network session: whether the network is up now ({@link #isConnected()}) and its changes
 * ({@link #changes()}).
 */
public final class NetworkSession {
    public static NetworkSession from(Context context) {
        return new NetworkSession((ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    public enum State { UP, DOWN }

    public final ConnectivityManager manager;

    public NetworkSession(ConnectivityManager manager) {
        this.manager = manager;
    }

    public boolean isConnected() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives false, and so does one that exists but is not connected.
        return info != null && info.isConnected();
    }

    public Observable<State> changes() {
        // Repeats are dropped by distinctUntilChanged below, so UP, UP, DOWN reaches subscribers
        // as UP, DOWN, delivered on the main thread.
        return Observable.<State>create(emitter -> {
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    emitter.onNext(State.UP);
                }

                @Override
                public void onLost(Network network) {
                    emitter.onNext(State.DOWN);
                }
            };
            // One registration per subscriber: two subscribers mean two callbacks with the system.
            manager.registerDefaultNetworkCallback(callback);
            // Runs on dispose; without it the callback would stay registered and keep calling into
            // a dead emitter.
            emitter.setCancellable(() -> manager.unregisterNetworkCallback(callback));
        }).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread());
    }
}
