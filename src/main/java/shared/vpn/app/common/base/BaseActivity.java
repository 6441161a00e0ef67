/*
 * On creation it puts the subclass's content fragment over android.R.id.content and subscribes to
 * network changes for the activity's lifetime, disposing in onDestroy. The default handler opens
 * the network error screen on each DOWN; subclasses may override it.
 */
package shared.vpn.app.common.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.robo.vpn.common.utils.NetworkSession;
import app.robo.vpn.presentation.other.NetworkErrorActivity;


import io.reactivex.disposables.Disposable;

/**
 * Hosts its content fragment and hands each change of the network state to {@link #onNetworkStateChanged}.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Disposable networkChanges;

    public abstract BaseFragment<?, ?> createContentFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, including after recreation, so a restored fragment is swapped
        // for a new one.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, createContentFragment()).commit();
        // The stream already delivers on the main thread, so the handler can start activities
        // directly.
        networkChanges = NetworkSession.from(this).changes().subscribe(this::onNetworkStateChanged);
    }

    @Override
    protected void onDestroy() {
        // Disposing unregisters the network callback through the emitter's cancellable.
        networkChanges.dispose();
        super.onDestroy();
    }

    public void onNetworkStateChanged(NetworkSession.State state) {
        // UP does nothing here; since repeats are dropped upstream, one outage opens one error
        // screen.
        if (state == NetworkSession.State.DOWN) {
            startActivity(new Intent(this, NetworkErrorActivity.class));
        }
    }
}
