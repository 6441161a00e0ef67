/*
 * Casts each emitted item to AdsConfig and hands it to the presenter's current view through
 * showAdsConfig. The item is dropped when no view is attached, and any other item type fails the
 * cast.
 */
package app.ads;

import app.robo.vpn.domain.model.AdsConfig;
import app.robo.vpn.presentation.main.MainPresenter;

import io.reactivex.functions.Consumer;

public final class AdsConfigConsumer<T> implements Consumer {
    public final MainPresenter presenter;

    public AdsConfigConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public void accept(Object obj) {
        AdsConfig adsConfig = (AdsConfig) obj;
        AdsConfigView adsConfigView = this.presenter.view;
        if (adsConfigView != null) {
            adsConfigView.showAdsConfig(adsConfig);
        }
    }
}
