/*
 * View contract through which the presenter reports that the reset email was sent.
 */
package app.forgotpassword;

import shared.vpn.app.common.base.MvpView;

public interface ForgotPasswordView extends MvpView {
    void showResetEmailSent();
}
