package app.core.connect;

import app.robo.vpn.domain.model.Server;

/**
 * Event asking to connect to a server, posted on the app's event bus.
 */
public final class ServerConnectRequest {
    public final Server server;
    /**
     * Both values are kept as given and unchecked; their meaning rests with whoever reads the
     * event.
     */
    public final boolean flag;
    public final Object extra;

    public ServerConnectRequest(Server server, boolean flag, Object extra) {
        this.server = server;
        this.flag = flag;
        this.extra = extra;
    }
}
