package app.serverlist;

import app.robo.vpn.domain.model.Server;
import app.vpn.client.common.base.MvpView;

import java.util.List;

/**
 * Screen contract for showing the available servers.
 */
public interface ServerListView extends MvpView {
    void showServers(List<Server> list);
}
