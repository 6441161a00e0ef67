package app.robo.vpn.presentation.servers;

import app.robo.vpn.common.base.BasePresenter;

import shared.vpn.app.domain.repository.ServerRepository;
import app.serverlist.ServerListView;

/**
 * Presenter for ServerListView; the server repository is assigned from outside.
 */
public final class ServerListPresenter extends BasePresenter<ServerListView> {
    public ServerRepository repository;
}
