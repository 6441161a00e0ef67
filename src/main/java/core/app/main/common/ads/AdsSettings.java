package core.app.main.common.ads;

/**
 * What the ads worker posts on the app's event bus: banners may be shown.
 */
public final class AdsSettings {
    /**
     * The posted value is Boolean.TRUE itself, so receivers can compare it directly.
     */
    public static final Boolean SHOW_BANNER = Boolean.TRUE;
}
