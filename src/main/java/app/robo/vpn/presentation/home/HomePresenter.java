/*
 * Passes VPN connection broadcasts to the home view. While the presenter's lifecycle owner is
 * resumed, its ConnectionReceiver listens through LocalBroadcastManager for "connectionState"
 * intents. Each intent may switch the view to connected or disconnected, and it then refreshes the
 * traffic figures. appContext must be set before ON_RESUME and ON_PAUSE fire, and each pause
 * unregisters the receiver that the matching resume registered. isConnected reads the state from
 * OpenVPNService rather than from the broadcasts.
 */
package app.robo.vpn.presentation.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.robo.vpn.common.base.BasePresenter;

import shared.vpn.app.domain.repository.UserRepository;
import shared.vpn.app.screens.home.HomeView;

import de.blinkt.openvpn.core.OpenVPNService;

import j.n.b.j_2;

import timber.log.Timber;

public final class HomePresenter extends BasePresenter<HomeView> {
    public UserRepository repository;
    public Context appContext;

    public long downloadBytes;
    public long uploadBytes;

    /**
     * One receiver instance is reused, so the object unregistered in onPause is the same one
     * registered in onResume.
     */
    public final ConnectionReceiver connectionReceiver = new ConnectionReceiver();

    final class ConnectionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BasePresenter presenter = HomePresenter.this;
            if (presenter == null) {
                throw null;
            }
            if (intent != null) {
                // The state extra drives the connect and disconnect callbacks; a missing extra
                // skips both, but traffic is still updated below.
                String status = intent.getStringExtra("state");
                if (status != null) {
                    Timber.d("handleBroadcastReceiver: " + status);

                    // The CONNECTED and DISCONNECTED checks run independently; a status for which
                    // j_2.a gives false in both checks leaves the view's connection state
                    // unchanged.
                    if (j_2.a(status, "CONNECTED")) {
                        // A null view means there is nothing to notify, so the callback is skipped
                        // without error.
                        HomeView view = (HomeView) presenter.view;
                        if (view != null) {
                            view.onConnected();
                        }
                    }

                    if (j_2.a(status, "DISCONNECTED")) {
                        HomeView view = (HomeView) presenter.view;
                        if (view != null) {
                            view.onDisconnected();
                        }
                    }
                }
            }

            // Traffic is forwarded for every non-null intent, whatever its state; missing upload
            // or download extras reach updateTraffic as null strings.
            if (intent != null) {
                String upload = intent.getStringExtra("upload");
                String download = intent.getStringExtra("download");

                HomeView view = (HomeView) presenter.view;
                if (view != null) {
                    view.updateTraffic(upload, download);
                }
            }
        }
    }

    public final boolean isConnected() {
        // Compares OpenVPNService.I with "CONNECTED" through j_2.a, so the answer does not depend
        // on any broadcast having arrived.
        return j_2.a(OpenVPNService.I, "CONNECTED");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        Context context = this.appContext;
        // appContext has to be assigned before the owner resumes; if it is null, j_2.k is called
        // with "contextApp" and, should that return, throw null raises a NullPointerException.
        if (context == null) {
            j_2.k("contextApp");
            throw null;
        }
        // Only local broadcasts with the "connectionState" action reach the receiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(connectionReceiver, new IntentFilter("connectionState"));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        Context context = this.appContext;
        if (context == null) {
            j_2.k("contextApp");
            throw null;
        }
        // After a pause the receiver gets no broadcasts until the next resume registers it again.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(connectionReceiver);
    }
}
