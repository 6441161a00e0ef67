/*
 * Drives PremiumPresenter through a LifecycleRegistry against the in-memory billing service stub,
 * with the billing repository built by AppModule. A dynamic proxy records each PremiumView call as
 * text, and a Timber tree collects log messages. Each test makes the store bindable, moves the
 * lifecycle to CREATED and polls the main looper until the expected view calls arrive. It then
 * buys products or feeds results straight into the manager, and checks the recorded calls, the
 * logs and the Firestore documents. The store must be opened before CREATED: in the reverse order
 * the presenter logs that billing is unavailable.
 */
package app.robo.vpn.presentation.premium;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.account.sync.PurchaseManager;
import app.remote.firebase.CountryFlags;
import app.remote.firebase.CreateUserSingle;
import app.remote.firebase.FirebaseRxTest;
import app.robo.vpn.presentation.premium.view.PremiumView;

import com.android.vending.billing.InAppBillingService;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.core.FirestoreClient;

import core.app.main.common.di.module.AppModule;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import g.b.a.a.d_2;
import g.b.a.a.g_2;
import timber.log.Timber;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class PremiumPresenterTest {
    /**
     * The recorded form of a showPrices call that carries the two prices added in setUp.
     */
    private static final String PRICES = "showPrices[$2.00, $10.00, 20]";
    /**
     * A copy-on-write list lets the test iterate and clear the recordings while the proxy adds to
     * them from whatever thread calls the view.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final List<String> logs = new CopyOnWriteArrayList<>();
    private final PremiumPresenter presenter = new PremiumPresenter();
    /**
     * The lambda reads the field each time it is called, so it can be created before setUp assigns
     * the registry.
     */
    private final LifecycleOwner owner = () -> this.lifecycle;
    private LifecycleRegistry lifecycle;
    private Application app;
    private InAppBillingService store;
    private PurchaseManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FirebaseAuth.getInstance().f = null;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logs.add(message);
            }
        });
        store = Robolectric.setupService(InAppBillingService.class);
        // Prices are given in micros: 2,000,000 micros is the $2.00 shown to the user.
        store.addProduct("robo_monthly", "$2.00", 2_000_000);
        store.addProduct("robo_yearly", "$10.00", 10_000_000);
        AppModule module = new AppModule();
        // Kept as the concrete PurchaseManager so tests can reach its billing client and call it
        // directly.
        manager = (PurchaseManager) module.provideBillingRepository(app, module.provideUserRepository(app));
        presenter.billingRepository = manager;
        // Every view method returns null and records "name[args]", for example setLoading(false)
        // becomes "setLoading[false]". A call with no arguments has null args and records
        // "namenull".
        presenter.view = (PremiumView) Proxy.newProxyInstance(PremiumView.class.getClassLoader(), new Class[]{PremiumView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    return null;
                });
        // The presenter gets no lifecycle callbacks until a test moves this registry past
        // INITIALIZED.
        lifecycle = new LifecycleRegistry(owner);
        lifecycle.addObserver(presenter);
    }

    @After
    public void tearDown() {
        // Without this, each test would plant one more tree, and those trees would keep writing
        // into lists of earlier test instances.
        Timber.uprootAll();
    }

    // The test installs the store: the Play Store's billing service resolves and binds.
    private void openStore() {
        // The registered service, its bind intent filter and the binder mapping together let an
        // implicit bind with that action resolve and receive the stub's Link.
        ComponentName name = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(name);
        shadowOf(app.getPackageManager()).addIntentFilterForService(name, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(app).setComponentNameAndServiceForBindService(name, store.onBind(null));
    }

    /**
     * Clearing afterwards means later assertions see only the calls made after the prices were
     * shown.
     */
    private void createAndShowPrices() throws InterruptedException {
        openStore();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        until(() -> calls.contains(PRICES) && calls.contains("setLoading[false]"));
        calls.clear();
    }

    /**
     * Polls up to 2000 times, running pending main-looper work and then sleeping 5 ms so
     * background threads can progress, about 10 s in all. A failed check reports both the view
     * calls and the logs.
     */
    private void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(calls + " " + logs, done.getAsBoolean());
    }

    @Test
    public void theStoresPricesReachTheView() throws Exception {
        createAndShowPrices();
    }

    @Test
    public void aYearlyPurchaseIsAcknowledgedAndSavedForTheSignedInUser() throws Exception {
        // A fresh address for each run, so creating the account cannot clash with one made
        // earlier.
        String email = "p" + System.nanoTime() + "@robo.test";
        FirebaseRxTest.await(Observable.create(new CreateUserSingle<>(FirebaseAuth.getInstance(), email, "secret1")).test());
        createAndShowPrices();
        store.buy("robo_yearly");
        until(() -> calls.contains("setLoading[true]"));
        assertEquals(List.of("setItemState[1, true]", "setLoading[true]"), calls);
        Map<?, ?> premium = (Map<?, ?>) FirestoreClient.read("users/" + email).get("premium");
        assertEquals("robo_yearly", premium.get("productId"));
        assertEquals(true, premium.get("acknowledged"));
    }

    @Test
    public void anUnknownProductWithNobodySignedInIsPassedOnAndKeptAnonymously() throws Exception {
        String anonymous = "anonymous/" + CountryFlags.androidIdProvider.getValue();
        createAndShowPrices();
        // robo_weekly was never added as a product, so the store knows the purchase but has no
        // details for it.
        store.buy("robo_weekly");
        until(() -> calls.contains("setLoading[false]"));
        assertEquals(List.of("setLoading[false]"), calls);
        assertTrue(logs.contains("syncPurchase failed"));
        // Map.toString gives "{productId=robo_weekly, ...}", and a missing document gives "null",
        // so this polls until the anonymous record is written.
        until(() -> String.valueOf(FirestoreClient.read(anonymous)).contains("productId=robo_weekly"));
    }

    @Test
    public void destroyingThePresenterEndsTheClient() throws Exception {
        createAndShowPrices();
        d_2 client = (d_2) manager.billingClient;
        // Both are captured before destruction, because the test expects the queue field to be
        // null afterwards.
        ExecutorService queue = client.q;
        ServiceConnection connection = client.g_4;
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        assertEquals(3, client.a);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
        assertTrue(queue.isShutdown());
        assertNull(client.q);
    }

    @Test
    public void setupAndPurchaseResultsTakeTheirBranches() throws Exception {
        // This purchase stays in the stub's purchase list, unacknowledged, before any store is
        // bindable or the lifecycle has started.
        store.buy("robo_yearly");
        shadowOf(getMainLooper()).idle();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        assertTrue(logs.contains("Billing service unavailable on device."));
        openStore();
        manager.a(new g_2(1, "User canceled."), null);
        FirebaseRxTest.await(null);
        assertEquals(List.of(), calls);
        manager.a(new g_2(-1, "Service disconnected."), null);
        until(() -> calls.contains("setLoading[true]"));
        assertEquals(List.of(PRICES, "setItemState[1, false]", "setLoading[true]"), calls);
        calls.clear();
        manager.a(new g_2(7, "Item already owned."), null);
        until(() -> calls.contains("setLoading[true]"));
        assertEquals(List.of("setItemState[1, false]", "setLoading[true]"), calls);
    }
}
