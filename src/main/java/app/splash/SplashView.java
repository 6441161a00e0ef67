/*
 * View contract that the splash success handler uses to open the main screen.
 */
package app.splash;

import shared.vpn.app.common.base.MvpView;

public interface SplashView extends MvpView {
    void navigateToMain();
}
