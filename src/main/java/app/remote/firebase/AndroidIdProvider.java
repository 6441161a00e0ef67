/*
 * Supplier with one shared instance, suited to lazy use: each invoke reads the device's Android ID
 * from secure settings through the content resolver of the object returned by MyApp.getInstance().
 * The result is null if the setting is absent.
 */
package app.remote.firebase;

import app.robo.vpn.common.MyApp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provides the Android ID of the device.
 */
public final class AndroidIdProvider extends Lambda<String> implements Function0<String> {
    public static final AndroidIdProvider INSTANCE = new AndroidIdProvider();

    public AndroidIdProvider() {
        super(0);
    }

    @Override
    public String invoke() {
        return android.provider.Settings.Secure.getString(
                MyApp.getInstance().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID
        );
    }
}
