package app.ads;

import app.robo.vpn.domain.model.AdsConfig;
import app.vpn.client.common.base.MvpView;

/**
 * Screen contract for receiving the ads configuration.
 */
public interface AdsConfigView extends MvpView {
    void showAdsConfig(AdsConfig adsConfig);
}
