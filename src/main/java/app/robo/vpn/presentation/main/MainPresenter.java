/*
 * Loads the ads configuration when the presenter is created, routing the result to
 * AdsConfigConsumer and any error through AdsConsumerAdapter to AdsConfigErrorLogger.
 */
package app.robo.vpn.presentation.main;

import app.robo.vpn.common.base.BasePresenter;

import shared.vpn.app.domain.repository.Callback;
import shared.vpn.app.domain.repository.UserRepository;
import app.ads.AdsConfigConsumer;
import app.ads.AdsConfigErrorLogger;
import app.ads.AdsConfigView;
import app.ads.AdsConsumerAdapter;

import com.google.android.gms.internal.measurement.zziy;

public final class MainPresenter extends BasePresenter<AdsConfigView> {

    public UserRepository repository;
    public Callback connectionRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // repository must be injected before onCreate, or this line throws a NullPointerException;
        // the subscription is passed together with getDisposable() to zziy.x.
        zziy.x(repository.getAdsConfig().subscribe(new AdsConfigConsumer(this), new AdsConsumerAdapter(AdsConfigErrorLogger.INSTANCE)), getDisposable());
    }
}
