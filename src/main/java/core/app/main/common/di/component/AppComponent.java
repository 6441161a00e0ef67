/*
 * The injection contract each screen calls from its injectDependencies during
 * BaseFragment.onCreate: one method per fragment type.
 */
package core.app.main.common.di.component;

import app.ads.InterstitialFragment;
import app.forgotpassword.ForgotPasswordFragment;
import app.policy.PrivacyPolicyFragment;
import app.server.list.ServerListScreen;
import app.splash.SplashFragment;

public interface AppComponent {
    void inject(SplashFragment fragment);

    void injectPrivacyPolicy(PrivacyPolicyFragment fragment);

    void injectForgotPassword(ForgotPasswordFragment fragment);

    void inject(InterstitialFragment fragment);

    void inject(ServerListScreen fragment);
}
