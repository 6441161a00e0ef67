package app.forgotpassword;

import app.vpn.client.common.base.MvpView;

/**
 * Screen contract for showing that a reset email was sent.
 */
public interface ForgotPasswordView extends MvpView {
    void showResetEmailSent();
}
