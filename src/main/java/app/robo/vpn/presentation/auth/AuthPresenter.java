/*
 * Presenter typed to AuthView that holds a UserRepository field and adds no behaviour of its own.
 */
package app.robo.vpn.presentation.auth;

import app.robo.vpn.common.base.BasePresenter;

import shared.vpn.app.domain.repository.UserRepository;
import app.forgotpassword.AuthView;

public final class AuthPresenter extends BasePresenter<AuthView> {
    public UserRepository repository;
}
