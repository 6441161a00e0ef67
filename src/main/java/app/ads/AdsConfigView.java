/*
 * View contract for a screen that receives the ads configuration from its presenter.
 */
package app.ads;

import app.robo.vpn.domain.model.AdsConfig;
import shared.vpn.app.common.base.MvpView;

public interface AdsConfigView extends MvpView {
    void showAdsConfig(AdsConfig adsConfig);
}
