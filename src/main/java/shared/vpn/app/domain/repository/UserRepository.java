/*
 * Exposes the ads configuration as an Observable; DaggerAppComponent shares one instance between
 * presenters.
 */
package shared.vpn.app.domain.repository;

import app.robo.vpn.domain.model.AdsConfig;

import io.reactivex.Observable;

public interface UserRepository {
    Observable<AdsConfig> getAdsConfig();
}
