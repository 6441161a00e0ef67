/*
 * Receives the emitted server list, shuffles it in place, and passes it to the presenter's view
 * through showServers. The list is dropped when no view is attached.
 */
package app.serverlist;

import app.robo.vpn.presentation.servers.ServerListPresenter;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

public final class ServerListConsumer<T> implements Consumer {
    public final ServerListPresenter presenter;

    public ServerListConsumer(ServerListPresenter serverListPresenter) {
        this.presenter = serverListPresenter;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        // Reorders the emitted list itself, so the list must be mutable: an unmodifiable list
        // makes shuffle throw UnsupportedOperationException.
        Collections.shuffle(list);
        ServerListView serverListView = this.presenter.view;
        if (serverListView != null) {
            serverListView.showServers(list);
        }
    }
}
