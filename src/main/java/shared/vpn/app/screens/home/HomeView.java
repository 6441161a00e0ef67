package shared.vpn.app.screens.home;

import shared.vpn.app.common.base.MvpView;

/**
 * Screen contract for the VPN connection state and its traffic.
 */
public interface HomeView extends MvpView {
    void onConnected();

    void onDisconnected();

    /**
     * Traffic arrives already formatted as text.
     */
    void updateTraffic(String upload, String download);
}
