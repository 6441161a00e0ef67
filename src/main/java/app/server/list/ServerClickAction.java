package app.server.list;

import app.robo.vpn.domain.model.Server;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A row click on the server list: runs SelectServerAction for the clicked server.
 */
public final class ServerClickAction extends Lambda<Unit> implements Function1<Server, Unit> {
    public final ServerListScreen screen;

    public ServerClickAction(ServerListScreen screen) {
        // 1 is the function's arity: invoke takes one server.
        super(1);
        this.screen = screen;
    }

    @Override
    public Unit invoke(Server server) {
        // The action gets this click handler and the clicked server.
        return new SelectServerAction(this, server).invoke();
    }
}
