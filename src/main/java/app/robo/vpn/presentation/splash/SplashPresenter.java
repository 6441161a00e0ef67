/*
 * Presenter typed to SplashView that adds nothing to BasePresenter.
 */
package app.robo.vpn.presentation.splash;

import app.robo.vpn.common.base.BasePresenter;

import app.splash.SplashView;

public final class SplashPresenter extends BasePresenter<SplashView> {
}
