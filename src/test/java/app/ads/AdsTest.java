/*
 * Robolectric tests for the ad flow: the main screen builds an interstitial only when the stored
 * configuration has a unit id, listeners either show an ad on load or reload it after it closes,
 * and WorkManager runs AdsWorker to set the banner preference and post the banner event. The Shows
 * wrapper sits between an ad and the app's listener so each test can count how often the ad
 * opened.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.remote.firebase.InterstitialAdListener;
import app.robo.vpn.common.utils.AdsWorker;
import app.robo.vpn.common.utils.Extensions;
import app.robo.vpn.presentation.main.MainActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import core.app.main.common.ads.AdsSettings;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    // Counts how often the ad is shown and hands the other callbacks on.
    static final class Shows extends AdListener {
        final AdListener listener;
        int shown;

        Shows(AdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAdLoaded() {
            listener.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            shown++;
        }

        @Override
        public void onAdClosed() {
            listener.onAdClosed();
        }
    }

    /**
     * Builds and starts MainActivity, runs pending main-looper work so the fragment can receive
     * its configuration, and returns the fragment at android.R.id.content.
     */
    private InterstitialFragment mainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (InterstitialFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void writeAdsConfig(Object interstitialId) {
        // Merges the single interstitialId entry into config/ads; the value goes in as given,
        // including the FieldValue.a the first test uses.
        FirebaseFirestore.getInstance().a("config").g("ads").b(Collections.singletonMap("interstitialId", interstitialId), SetOptions.d);
    }

    @Test
    public void mainScreenSetsUpAnInterstitialFromTheConfigurationAndLogsWhenThereIsNone() {
        List<Throwable> logged = new ArrayList<>();
        // Records only the throwable of each log call; uprootAll at the end removes this tree.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(t);
            }
        });
        // First pass with FieldValue.a as the id: the screen must end with no ad and the first
        // logged throwable must carry the error.
        writeAdsConfig(FieldValue.a);
        assertNull(mainScreen().interstitialAd);
        assertEquals("No ads configuration", logged.get(0).getMessage());

        // Second pass with a real id: a new MainActivity is built, and its ad must finish loading
        // during mainScreen's idle.
        writeAdsConfig("unit-1");
        assertTrue(mainScreen().interstitialAd.isLoaded());
        Timber.uprootAll();
    }

    @Test
    public void interstitialsShowOnLoadReloadOnCloseAndMainShowsOnlyALoadedAd() {
        InterstitialAd ad = new InterstitialAd(RuntimeEnvironment.getApplication());
        // With true, false the ad is shown as soon as it loads, so after loadAd the count is 1 and
        // the shown ad is no longer loaded.
        Shows shows = new Shows(new InterstitialAdListener(ad, true, false));
        ad.setAdListener(shows);
        ad.loadAd(null);
        assertEquals(1, shows.shown);
        assertFalse(ad.isLoaded());

        writeAdsConfig("unit-1");
        InterstitialFragment fragment = mainScreen();
        MainActivity activity = (MainActivity) fragment.requireActivity();
        // Replaces the screen's listener with a counted one built with the screen's own flags,
        // false and true.
        shows = new Shows(new InterstitialAdListener(fragment.interstitialAd, false, true));
        fragment.interstitialAd.setAdListener(shows);
        // Shows the loaded ad once; the test then expects it loaded again.
        activity.showInterstitialAd();
        assertEquals(1, shows.shown);
        assertTrue(fragment.interstitialAd.isLoaded());
        // With no ad, showInterstitialAd must return without throwing; reaching the end is the
        // check.
        fragment.interstitialAd = null;
        activity.showInterstitialAd();
    }

    @Test
    public void workManagerRunsTheAdsWorker() throws Exception {
        // Subscribed before the worker runs, because the events subject replays nothing to late
        // subscribers.
        TestObserver<Object> events = Extensions.events.test();
        Context app = RuntimeEnvironment.getApplication();
        Executor executor = Executors.newSingleThreadExecutor();
        // One single-thread executor serves both work and task execution, so the worker runs off
        // the test thread.
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(executor).setTaskExecutor(executor)
                .setDefaultProcessName(app.getPackageName()).build());
        WorkManager workManager = WorkManager.getInstance(app);
        OneTimeWorkRequest request = OneTimeWorkRequest.from(AdsWorker.class);
        // get() waits until the request is enqueued, not until the worker has run.
        workManager.enqueue(request).getResult().get();
        WorkInfo.State state = null;
        // Polls up to 100 times, 20 ms apart (about 2 seconds), idling the main looper each time
        // so work the worker posts there can run.
        for (int i = 0; i < 100 && state != WorkInfo.State.SUCCEEDED; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            state = workManager.getWorkInfoById(request.getId()).get().getState();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state);
        // The default false makes the check fail if the worker never wrote the flag.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("KEY_SHOULD_SHOW_BANNER", false));
        // assertValue requires exactly one event on the bus, SHOW_BANNER.
        events.assertValue(AdsSettings.SHOW_BANNER);
    }
}
