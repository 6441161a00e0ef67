package app.robo.vpn.presentation.main;

import app.robo.vpn.common.base.BasePresenter;

import shared.vpn.app.domain.repository.Callback;
import shared.vpn.app.domain.repository.UserRepository;
import app.ads.AdsConfigView;

/**
 * Presenter for AdsConfigView; both repositories are assigned from outside.
 */
public final class MainPresenter extends BasePresenter<AdsConfigView> {

    public UserRepository repository;
    public Callback connectionRepository;
}
