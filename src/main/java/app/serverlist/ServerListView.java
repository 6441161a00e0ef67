/*
 * View contract for the screen that displays the list of servers supplied by its presenter.
 */
package app.serverlist;

import app.robo.vpn.domain.model.Server;
import shared.vpn.app.common.base.MvpView;

import java.util.List;

public interface ServerListView extends MvpView {
    void showServers(List<Server> list);
}
