/*
 * A fragment whose presenter comes from the app component; each call to showAdsConfig builds a new
 * interstitial for that configuration's unit id, stores it in interstitialAd and starts loading
 * it.
 */
package app.ads;

import app.remote.firebase.InterstitialAdListener;
import app.robo.vpn.R;
import app.robo.vpn.common.base.BasePresenter;
import app.robo.vpn.domain.model.AdsConfig;
import app.robo.vpn.presentation.main.MainPresenter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import core.app.main.common.di.component.AppComponent;

import shared.vpn.app.common.base.BaseFragment;
import shared.vpn.app.common.base.MvpView;

/**
 * The main screen's content: sets up an interstitial from the loaded ads configuration; the ad
 * is shown by MainActivity.showInterstitialAd and the next one loads when it closes.
 */
public final class InterstitialFragment extends BaseFragment<AdsConfigView, MainPresenter> implements AdsConfigView {
    /**
     * BaseFragment.onCreate injects before it calls createPresenter, so this field is set by the
     * time it is returned.
     */
    public MainPresenter presenter;
    /**
     * Null until the first configuration arrives; each later configuration replaces it with a new
     * ad.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interstitial;
    }

    @Override
    public void showAdsConfig(AdsConfig adsConfig) {
        InterstitialAd ad = new InterstitialAd(requireContext());
        ad.setAdUnitId(adsConfig.interstitialId);
        // In AdsTest a listener built with true, false shows the ad as soon as it loads; this one,
        // with false, true, leaves it for showInterstitialAd, and after that show the test finds
        // it loaded again.
        ad.setAdListener(new InterstitialAdListener(ad, false, true));
        // Stored before loading starts, so callers can reach the ad while it is still loading.
        interstitialAd = ad;
        ad.loadAd(new AdRequest.Builder().build());
    }
}
