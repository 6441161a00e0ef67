package core.app.main.common.di.component;

import app.ads.InterstitialFragment;
import app.forgotpassword.ForgotPasswordFragment;
import app.policy.PrivacyPolicyFragment;
import app.robo.vpn.common.MyApp;
import app.robo.vpn.presentation.auth.ForgotPasswordPresenter;
import app.robo.vpn.presentation.main.MainPresenter;
import app.robo.vpn.presentation.other.policy.PrivatePolicyPresenter;
import app.robo.vpn.presentation.splash.SplashPresenter;
import app.splash.SplashFragment;

import core.app.main.common.di.module.AppModule;

import shared.vpn.app.domain.repository.Callback;
import shared.vpn.app.domain.repository.UserRepository;

/**
 * The app's component, written by hand: one user repository for the app, a new presenter for
 * each screen.
 */
public final class DaggerAppComponent implements AppComponent {
    public final UserRepository userRepository;
    public final Callback callback;

    public DaggerAppComponent(AppModule module, MyApp app) {
        userRepository = module.provideUserRepository(app);
        callback = module.provideCallback();
    }

    @Override
    public void inject(SplashFragment fragment) {
        fragment.presenter = new SplashPresenter();
    }

    @Override
    public void injectPrivacyPolicy(PrivacyPolicyFragment fragment) {
        fragment.presenter = new PrivatePolicyPresenter();
    }

    @Override
    public void injectForgotPassword(ForgotPasswordFragment fragment) {
        ForgotPasswordPresenter presenter = new ForgotPasswordPresenter();
        presenter.repository = userRepository;
        fragment.presenter = presenter;
    }

    @Override
    public void inject(InterstitialFragment fragment) {
        MainPresenter presenter = new MainPresenter();
        presenter.repository = userRepository;
        presenter.connectionRepository = callback;
        fragment.presenter = presenter;
    }
}
