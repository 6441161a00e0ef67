/*
 * Presenter with no view type and no members beyond what BasePresenter provides.
 */
package app.robo.vpn.presentation.password;

import app.robo.vpn.common.base.BasePresenter;

public final class ChangePasswordPresenter extends BasePresenter<Object> {
}
