/*
 * Constructed with the module and the application; the constructor asks the module for one user
 * repository, and the forgot-password and main presenters share that instance. Each inject call
 * builds a new presenter, fills its fields and stores it on the fragment, so recreating a fragment
 * gives it a fresh presenter; the splash and privacy presenters get no dependencies.
 */
package core.app.main.common.di.component;

import app.ads.InterstitialFragment;
import app.forgotpassword.ForgotPasswordFragment;
import app.policy.PrivacyPolicyFragment;
import app.robo.vpn.common.MyApp;
import app.robo.vpn.presentation.auth.ForgotPasswordPresenter;
import app.robo.vpn.presentation.main.MainPresenter;
import app.robo.vpn.presentation.other.policy.PrivatePolicyPresenter;
import app.robo.vpn.presentation.servers.ServerListPresenter;
import app.robo.vpn.presentation.splash.SplashPresenter;
import app.server.list.ServerListScreen;
import app.splash.SplashFragment;

import core.app.main.common.di.module.AppModule;

import shared.vpn.app.domain.repository.UserRepository;

/**
 * The app's component, written by hand: one user repository for the app, a new presenter for
 * each screen.
 */
public final class DaggerAppComponent implements AppComponent {
    public final AppModule module;
    public final UserRepository userRepository;

    public DaggerAppComponent(AppModule module, MyApp app) {
        this.module = module;
        // Made eagerly here, so it exists even if no screen that needs it is ever shown.
        userRepository = module.provideUserRepository(app);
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
        presenter.userRepository = userRepository;
        fragment.presenter = presenter;
    }

    @Override
    public void inject(InterstitialFragment fragment) {
        MainPresenter presenter = new MainPresenter();
        presenter.repository = userRepository;
        // A new callback from the module on each injection, unlike the shared user repository.
        presenter.connectionRepository = module.provideCallback();
        fragment.presenter = presenter;
    }

    @Override
    public void inject(ServerListScreen fragment) {
        ServerListPresenter presenter = new ServerListPresenter();
        // provideServerRepository returns a new object per call, so two server list screens do not
        // share one.
        presenter.repository = module.provideServerRepository();
        fragment.presenter = presenter;
    }
}
