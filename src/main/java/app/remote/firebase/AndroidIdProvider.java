package app.remote.firebase;

import app.robo.vpn.common.MyApp;

/**
 * Provides the Android ID of the device.
 */
public final class AndroidIdProvider extends j.n.b.k_2 implements j.n.a.a<String> {
    public static final AndroidIdProvider INSTANCE = new AndroidIdProvider();

    public AndroidIdProvider() {
        super(0);
    }

    @Override
    public String a() {
        // The ID is read on every call to a(). MyApp.getInstance() must be available by then.
        return android.provider.Settings.Secure.getString(
                MyApp.getInstance().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID
        );
    }
}
