package app.forgotpassword;

import shared.vpn.app.common.base.MvpView;

/**
 * Screen contract of the sign-in screen; it adds nothing to MvpView.
 */
public interface AuthView extends MvpView {
}
