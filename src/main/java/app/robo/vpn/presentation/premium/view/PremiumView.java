/*
 * Callbacks PremiumPresenter uses to show both prices with a discount figure, set each item's
 * state by list index, and toggle loading.
 */
package app.robo.vpn.presentation.premium.view;

import shared.vpn.app.common.base.MvpView;

public interface PremiumView extends MvpView {
    public void showPrices(String priceMonthly, String priceYearly, int discount);
    public abstract void setItemState(int ind, boolean isVisibleOrGone);
    public abstract void setLoading(boolean isVisibleOrGone);
}
