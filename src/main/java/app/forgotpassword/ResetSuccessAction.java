/*
 * RxJava Action run when the reset request completes. It asks the presenter's current view to show
 * the reset-email confirmation. Nothing happens if no view is attached at that moment.
 */
package app.forgotpassword;

import app.robo.vpn.presentation.auth.ForgotPasswordPresenter;

import io.reactivex.functions.Action;

public final class ResetSuccessAction implements Action {
    public final ForgotPasswordPresenter presenter;

    public ResetSuccessAction(ForgotPasswordPresenter forgotPasswordPresenter) {
        this.presenter = forgotPasswordPresenter;
    }

    @Override
    public final void run() {
        ForgotPasswordView forgotPasswordView = this.presenter.view;
        if (forgotPasswordView != null) {
            forgotPasswordView.showResetEmailSent();
        }
    }
}
