/*
 * Activity whose content is a fresh SplashFragment on each createContentFragment call and which
 * takes no action of its own on network state changes.
 */
package app.robo.vpn.presentation.splash;

import shared.vpn.app.common.base.BaseActivity;
import shared.vpn.app.common.base.BaseFragment;
import app.robo.vpn.common.utils.NetworkSession;
import app.splash.SplashFragment;

import j.n.b.j_2;

public final class SplashActivity extends BaseActivity {

    @Override
    public BaseFragment<?, ?> createContentFragment() {
        return new SplashFragment();
    }

    @Override
    public void onNetworkStateChanged(NetworkSession.State state) {
        // The state is only passed to j_2.e under the name "state"; nothing else reacts to it
        // here.
        j_2.e(state, "state");
    }

}
