/*
 * Supplies the server list as an Observable; AppModule hands out a new one per call.
 */
package shared.vpn.app.domain.repository;

import app.robo.vpn.domain.model.Server;

import java.util.List;

import io.reactivex.Observable;

public interface ServerRepository {
    Observable<List<Server>> getServers();
}
