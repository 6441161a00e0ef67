/*
 * The test class is itself the LifecycleOwner: each presenter is added as an observer of the
 * registry, and the test moves the lifecycle state by hand. View stubs record their calls into
 * calls, and each test checks that list or the presenter's fields afterwards. HomePresenter gets
 * its broadcasts through LocalBroadcastManager.
 */
package app.robo.vpn.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.account.sync.FirebaseUserRepository;
import app.forgotpassword.AuthView;
import app.robo.vpn.presentation.auth.AuthPresenter;
import app.robo.vpn.presentation.home.HomePresenter;
import app.robo.vpn.presentation.profile.EditProfilePresenter;

import de.blinkt.openvpn.core.OpenVPNService;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.vpn.app.screens.home.HomeView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PresentersTest implements LifecycleOwner {
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private final List<String> calls = new ArrayList<>();

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * sendBroadcastSync runs the receivers before returning, so no looper idle is needed; the
     * download extra is always "9".
     */
    private void broadcast(String state, String upload) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcastSync(
                new Intent("connectionState").putExtra("state", state).putExtra("upload", upload).putExtra("download", "9"));
    }

    @Test
    public void connectionStateReachesHomeViewWhileResumed() {
        HomePresenter presenter = new HomePresenter();
        presenter.appContext = RuntimeEnvironment.getApplication();
        presenter.view = new HomeView() {
            public void onConnected() {
                calls.add("connected");
            }

            public void onDisconnected() {
                calls.add("disconnected");
            }

            public void updateTraffic(String upload, String download) {
                calls.add(upload + "/" + download);
            }

            public void showError(Throwable throwable) {
            }

            public void setLoading(boolean loading) {
            }
        };
        registry.addObserver(presenter);
        registry.setCurrentState(Lifecycle.State.RESUMED);
        // While RESUMED, CONNECTED gives "connected" plus the traffic update, and CONNECTING gives
        // traffic only. DISCONNECTED gives "disconnected" plus traffic. After dropping to STARTED,
        // the broadcast carrying "4" is ignored.
        broadcast("CONNECTED", "1");
        broadcast("CONNECTING", "2");
        broadcast("DISCONNECTED", "3");
        registry.setCurrentState(Lifecycle.State.STARTED);
        broadcast("CONNECTED", "4");
        assertEquals(List.of("connected", "1/9", "2/9", "disconnected", "3/9"), calls);

        // The test sets the static OpenVPNService.I to each state string and checks that
        // isConnected follows it.
        OpenVPNService.I = "CONNECTED";
        assertTrue(presenter.isConnected());
        OpenVPNService.I = "DISCONNECTED";
        assertFalse(presenter.isConnected());
    }

    @Test
    public void basePresenterHoldsDisposablesAndViewFromCreateToDestroy() {
        AuthPresenter presenter = new AuthPresenter();
        presenter.view = new AuthView() {
            public void showError(Throwable throwable) {
                calls.add(throwable.getMessage());
            }

            public void setLoading(boolean loading) {
            }
        };
        registry.addObserver(presenter);
        // The composite disposable does not exist until the lifecycle reaches CREATED.
        assertNull(presenter.getDisposable());
        registry.setCurrentState(Lifecycle.State.CREATED);
        Disposable work = Disposables.empty();
        presenter.getDisposable().add(work);
        // While the view is attached, handleError passes the throwable to view.showError.
        presenter.handleError(new IllegalStateException("shown"));
        // DESTROYED disposes everything added to the composite and drops the view, so the second
        // error reaches no one and only "shown" is recorded.
        registry.setCurrentState(Lifecycle.State.DESTROYED);
        presenter.handleError(new IllegalStateException("dropped"));
        assertTrue(work.isDisposed());
        assertNull(presenter.view);
        assertEquals(List.of("shown"), calls);
    }

    @Test
    public void editProfileCreatesOnlyWithUserRepository() {
        EditProfilePresenter presenter = new EditProfilePresenter();
        presenter.userRepository = new FirebaseUserRepository();
        registry.addObserver(presenter);
        registry.setCurrentState(Lifecycle.State.CREATED);
        assertNotNull(presenter.getDisposable());

        // A separate registry keeps the failing presenter away from the one above.
        LifecycleRegistry unset = new LifecycleRegistry(this);
        unset.addObserver(new EditProfilePresenter());
        try {
            // Without userRepository, creation fails with UninitializedPropertyAccessException,
            // which the lifecycle dispatch rethrows wrapped as the cause of a RuntimeException.
            unset.setCurrentState(Lifecycle.State.CREATED);
            // AssertionError is not a RuntimeException, so if creation does not throw, this
            // escapes the catch and fails the test.
            throw new AssertionError("no throw");
        } catch (RuntimeException expected) {
            assertTrue(expected.getCause() instanceof UninitializedPropertyAccessException);
        }
    }
}
