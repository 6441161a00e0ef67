/*
 * Presenter typed to ForgotPasswordView that only carries a public UserRepository field and
 * inherits all other behaviour from BasePresenter.
 */
package app.robo.vpn.presentation.auth;

import app.robo.vpn.common.base.BasePresenter;

import shared.vpn.app.domain.repository.UserRepository;
import app.forgotpassword.ForgotPasswordView;

public final class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {
    public UserRepository userRepository;
}
