/*
 * Presenter with no view type and no members beyond what BasePresenter provides.
 */
package app.robo.vpn.presentation.other.policy;

import app.robo.vpn.common.base.BasePresenter;

public final class PrivatePolicyPresenter extends BasePresenter<Object> {
}
