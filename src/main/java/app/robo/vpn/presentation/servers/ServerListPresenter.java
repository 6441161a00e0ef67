/*
 * Fetches the server list when the presenter is created, routing results to ServerListConsumer and
 * errors to ServerListErrorConsumer, both given this presenter.
 */
package app.robo.vpn.presentation.servers;

import app.robo.vpn.common.base.BasePresenter;

import com.google.android.gms.internal.measurement.zziy;

import shared.vpn.app.domain.repository.ServerRepository;
import app.robo.vpn.common.utils.IoToMainTransformers;
import app.serverlist.ServerListConsumer;
import app.serverlist.ServerListErrorConsumer;
import app.serverlist.ServerListView;

public final class ServerListPresenter extends BasePresenter<ServerListView> {
    public ServerRepository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        // The stream is composed with IoToMainTransformers.OBSERVABLE before subscribing;
        // repository must be injected before onCreate, and the subscription goes with
        // getDisposable() to zziy.x.
        zziy.x(repository.getServers().compose(IoToMainTransformers.OBSERVABLE).subscribe(new ServerListConsumer(this), new ServerListErrorConsumer(this)), getDisposable());
    }
}
