/*
 * Exercises the server list screen, its presenter, the flag lookup and the Play Store install
 * check under Robolectric. setUp seeds the Firestore stub with three servers and routes RxJava's
 * io scheduler to trampoline, so repository work runs on the calling thread. show() attaches a
 * screen to a real activity and idles the main looper, so the RecyclerView's rows can be
 * inspected. The test class itself serves as LifecycleOwner for the presenter test.
 */
package app.server.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.account.sync.PlayStoreInstallCheck;
import app.core.connect.ServerConnectRequest;
import app.remote.firebase.CountryFlags;
import app.robo.vpn.R;
import app.robo.vpn.common.utils.Extensions;
import app.robo.vpn.common.widget.SelectionItemView;
import app.robo.vpn.domain.model.Server;
import app.robo.vpn.presentation.servers.ServerListPresenter;
import app.serverlist.ServerListView;

import com.google.firebase.firestore.core.FirestoreClient;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServerListScreenTest implements LifecycleOwner {
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Before
    public void setUp() {
        // Trampoline runs io work at once on the calling thread; tearDown resets the plugins so
        // other tests get the real schedulers.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        FirestoreClient.write("servers/us", Map.of("countryCode", "us", "country", "United States", "state", "New York", "premium", true), false);
        FirestoreClient.write("servers/fr", Map.of("countryCode", "fr", "country", "France", "state", "Paris", "premium", false), false);
        // This server has no premium field, and its country code has no flag (getIconResId("zz")
        // is -1 below), so its row expects flag=false and premium=false.
        FirestoreClient.write("servers/zz", Map.of("countryCode", "zz", "country", "Nowhere", "state", "Test"), false);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private RecyclerView show(ServerListScreen screen) {
        // Set before attaching, so the France row is the one expected to be selected.
        screen.selectedServer = new Server("fr", "France", "Paris", false);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // Idling for a second runs the posted load and layout work, including tasks delayed up to
        // that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (RecyclerView) screen.getView();
    }

    @Test
    public void showsOneRowPerServerBetweenPlaceholders() {
        RecyclerView list = show(new ServerListScreen());
        // Five children: three server rows plus the placeholders at positions 0 and 4.
        assertEquals(5, list.getChildCount());
        assertFalse(list.getChildAt(0) instanceof SelectionItemView);
        assertFalse(list.getChildAt(4) instanceof SelectionItemView);
        // A sorted set compares the rows without relying on the order in which the servers arrive.
        TreeSet<String> rows = new TreeSet<>();
        for (int i = 1; i < 4; i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvTitle)).getText() + "/" + ((TextView) row.findViewById(R.id.tvDescription)).getText()
                    + " flag=" + (((ImageView) row.findViewById(R.id.ivFlag)).getDrawable() != null)
                    + " premium=" + (row.findViewById(R.id.ivEndAction).getVisibility() == View.VISIBLE) + " selected=" + row.isSelected());
        }
        assertEquals(new TreeSet<>(List.of("France/Paris flag=true premium=false selected=true",
                "Nowhere/Test flag=false premium=false selected=false",
                "United States/New York flag=true premium=true selected=false")), rows);

        ServerListScreen empty = new ServerListScreen();
        RecyclerView emptyList = show(empty);
        // An empty list removes the placeholders too, leaving no children at all.
        empty.showServers(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, emptyList.getChildCount());
    }

    @Test
    public void failedLoadReachesShowError() {
        List<String> errors = new ArrayList<>();
        ServerListPresenter presenter = new ServerListPresenter();
        // The repository is given as a lambda that fails at once with "offline".
        presenter.repository = () -> Observable.error(new IllegalStateException("offline"));
        presenter.view = new ServerListView() {
            public void showServers(List<Server> list) {
                errors.add("servers");
            }

            public void showError(Throwable throwable) {
                errors.add(throwable.getMessage());
            }

            public void setLoading(boolean loading) {
            }
        };
        registry.addObserver(presenter);
        registry.setCurrentState(Lifecycle.State.CREATED);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one entry means showError ran once and showServers never ran.
        assertEquals(List.of("offline"), errors);
    }

    @Test
    public void clickOnRowPostsConnectRequest() {
        // Subscribed before the click, so the request the row posts is recorded.
        TestObserver<Object> events = Extensions.events.test();
        // Index 2 is a middle server row; which server it holds depends on arrival order, so the
        // check compares against the row's own title.
        View row = show(new ServerListScreen()).getChildAt(2);
        row.performClick();
        ServerConnectRequest request = (ServerConnectRequest) events.values().get(0);
        assertEquals(((TextView) row.findViewById(R.id.tvTitle)).getText(), request.server.getCountry());
        assertTrue(request.flag);
    }

    @Test
    public void flagLookupsAndPlayStoreInstaller() {
        assertEquals(Integer.valueOf(R.drawable.ic_us), CountryFlags.getIconResId("ic_us"));
        assertEquals(Integer.valueOf(R.drawable.ic_us), CountryFlags.getIconResId("us"));
        assertEquals(Integer.valueOf(R.drawable.ic_f), CountryFlags.getIconResId("fr"));
        // An unknown code gives -1 rather than null.
        assertEquals(Integer.valueOf(-1), CountryFlags.getIconResId("zz"));
        assertFalse(new PlayStoreInstallCheck().isFromPlayStore);
        Context context = RuntimeEnvironment.getApplication();
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        // The check is read when an instance is made, so a new instance is needed to see the
        // changed installer.
        assertTrue(new PlayStoreInstallCheck().isFromPlayStore);
    }
}
