package shared.vpn.app.domain.repository;

import app.robo.vpn.domain.model.Server;

import java.util.List;

public interface ServerRepository {
    h.c.h_2<List<Server>> getServers();
}
