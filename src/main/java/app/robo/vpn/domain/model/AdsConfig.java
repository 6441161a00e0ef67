package app.robo.vpn.domain.model;

/**
 * The main screen's ads configuration.
 */
public final class AdsConfig {
    /**
     * The ad unit id that InterstitialFragment gives each new interstitial.
     */
    public final String interstitialId;

    public AdsConfig(String interstitialId) {
        this.interstitialId = interstitialId;
    }
}
