/*
 * Presenter with no view type and no members beyond what BasePresenter provides.
 */
package app.robo.vpn.presentation.servers.tab;

import app.robo.vpn.common.base.BasePresenter;

public final class TabPresenter extends BasePresenter<Object> {
}
