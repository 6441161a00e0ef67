/*
 * Runs the app's real MyApp and activities under Robolectric: the splash hand-off to MainActivity,
 * MainActivity's startup work, remote-config defaults, and the switch to and from the
 * network-error screen. Started activities are read one at a time from the application's queue
 * after idling the main looper. Network changes are simulated by setting the active network and
 * calling every registered callback. Update checks are counted by log entries under the
 * AppUpdateManager tag.
 */
package app.robo.vpn.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.ads.InterstitialFragment;
import app.robo.vpn.R;
import app.robo.vpn.common.MyApp;
import app.robo.vpn.presentation.other.NetworkErrorActivity;
import app.robo.vpn.presentation.splash.SplashActivity;

import com.github.javiersantos.piracychecker.LicenseActivity;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import g.d.f2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The cast works because Robolectric creates the application class declared in the manifest.
     */
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();

    /**
     * Idling first lets posted starts get recorded, and each call removes one intent from the
     * queue, so repeated calls see later starts.
     */
    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private long updateChecks() {
        return ShadowLog.getLogsForTag("AppUpdateManager").size();
    }

    /**
     * Sets the active network to a connected Wi-Fi entry or to null, then calls each registered
     * callback directly with a null Network.
     */
    private void setNetwork(boolean up) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (up) {
                callback.onAvailable(null);
            } else {
                callback.onLost(null);
            }
        }
    }

    @Test
    public void launchSignsInAnonymouslyAndSplashOpensMainWhenTheAnimationEnds() throws Exception {
        assertEquals("00000000-0000-0000-0000-000000000000", f2.appId);
        assertEquals("000000000000", f2.googleProjectNumber);
        // onCreate runs twice to check that the second run leaves the same FirebaseUser object in
        // place.
        app.auth.f = null;
        app.onCreate();
        FirebaseUser user = app.auth.f;
        assertTrue(user.b1());
        app.onCreate();
        assertSame(user, app.auth.f);

        // Even with the network reported lost, the splash gets up to 100 rounds of 100 ms of
        // looper time to start its next activity, which must be MainActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        setNetwork(false);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = nextStarted();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainHostsInterstitialsFindsNoUpdateAndTheLicenceIsRefused() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Setup places an InterstitialFragment in the content container and starts
        // LicenseActivity.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof InterstitialFragment);
        assertEquals(LicenseActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The default passed is true, so reading false proves setup stored rob_notify as false.
        assertFalse(app.getSharedPreferences("rob_preferences", 0).getBoolean("rob_notify", true));
        long checks = updateChecks();
        // A pause and resume triggers exactly one more update check and starts no activity.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(checks + 1, updateChecks());
        assertNull(nextStarted());
    }

    @Test
    public void remoteConfigLoadsTheXmlDefaultsAndLogsFetchAndActivate() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // initRemoteConfig is called explicitly; after the looper runs, the defaults hold
        // show_interstitial and the first log under tag TAG reports the fetch-and-activate result.
        activity.initRemoteConfig();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", FirebaseRemoteConfig.getInstance().defaults.get("show_interstitial"));
        assertEquals("Config params updated: false", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void lostNetworkOpensTheErrorScreenAndRefreshWaitsForTheNetwork() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Discards the licence activity started during setup, so the next intent read is the one
        // caused by the network loss.
        nextStarted();
        setNetwork(false);
        // Losing the network starts NetworkErrorActivity exactly once.
        assertEquals(NetworkErrorActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());

        NetworkErrorActivity error = Robolectric.buildActivity(NetworkErrorActivity.class).setup().get();
        // Refresh starts nothing while the network is down; once it is back, refresh starts
        // MainActivity.
        error.findViewById(R.id.btnRefresh).performClick();
        assertNull(nextStarted());
        setNetwork(true);
        error.findViewById(R.id.btnRefresh).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
