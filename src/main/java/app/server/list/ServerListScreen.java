/*
 * A list screen whose injected presenter pushes servers into showServers; each call builds a new
 * adapter from that list, the selectedServer held at that moment and a click action bound to this
 * screen, then installs it on the root view.
 */
package app.server.list;

import androidx.recyclerview.widget.RecyclerView;

import app.robo.vpn.R;
import app.robo.vpn.common.base.BasePresenter;
import app.robo.vpn.domain.model.Server;
import app.robo.vpn.presentation.servers.ServerListPresenter;
import app.serverlist.ServerListView;

import core.app.main.common.di.component.AppComponent;

import shared.vpn.app.common.base.BaseFragment;
import shared.vpn.app.common.base.MvpView;

import java.util.List;

/**
 * The server list: one row per server; a click on a row asks to connect to its server.
 */
public final class ServerListScreen extends BaseFragment<ServerListView, ServerListPresenter> implements ServerListView {
    /**
     * Set by AppComponent.inject; BaseFragment.onCreate reads it through createPresenter right
     * after injection.
     */
    public ServerListPresenter presenter;
    // The server the host marks as selected.
    public Server selectedServer;

    @Override
    public void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_server_list;
    }

    @Override
    public void showServers(List<Server> list) {
        // selectedServer is read now, so assigning a new one later does not reach this adapter
        // until the next showServers call.
        ServerListAdapter adapter = new ServerListAdapter(selectedServer, new ServerClickAction(this));
        // The root of fragment_server_list is cast to RecyclerView below, so the layout's root
        // must be one; before onCreateView there is no view and the cast target is null.
        adapter.servers = list;
        ((RecyclerView) getView()).setAdapter(adapter);
    }
}
