/*
 * Wraps one server selection as a no-argument callback that, when invoked, posts a connect request
 * for the stored server to the screen reachable from the click action, then returns Unit.
 */
package app.server.list;

import app.core.connect.ServerConnectRequest;
import app.robo.vpn.common.utils.Extensions;
import app.robo.vpn.domain.model.Server;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectServerAction extends Lambda<Unit> implements Function0<Unit> {
    public final ServerClickAction clickAction;
    public final Server server;

    public SelectServerAction(ServerClickAction clickAction, Server server) {
        super(0);
        this.clickAction = clickAction;
        this.server = server;
    }

    @Override
    public Unit invoke() {
        ServerListScreen screen = this.clickAction.screen;
        // The request always carries the server fixed at construction, with true and null as its
        // other two arguments.
        Extensions.postEvent(screen, new ServerConnectRequest(this.server, true, null));
        return Unit.INSTANCE;
    }
}
