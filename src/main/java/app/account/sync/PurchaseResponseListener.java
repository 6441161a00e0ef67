/*
 * Receives the outcome of the product-details query started in PurchaseManager.b. On code 0 with a
 * non-null list, it hands the list to purchaseStore when set and then calls
 * queryActiveSubscriptions; any other outcome is dropped.
 */
package app.account.sync;

import shared.vpn.app.domain.repository.PremiumListener;

import java.util.List;

public final class PurchaseResponseListener implements g.b.a.a.k_2 {


    public final PurchaseManager purchaseManager;

    @Override
    public final void a(g.b.a.a.g_2 billingResult, List<g.b.a.a.j_2> purchases) {
        j.n.b.j_2.e(billingResult, "billingResult");
        if (billingResult.a == 0 && purchases != null) {
            PremiumListener store = purchaseManager.purchaseStore;
            if (store != null) {
                j.n.b.j_2.d(purchases, "it");
                store.onSkuDetailsLoaded((List<g.b.a.a.j_2>) purchases);
            }

            this.purchaseManager.queryActiveSubscriptions();
        }
    }

    public PurchaseResponseListener(PurchaseManager purchaseManager) {
        this.purchaseManager = purchaseManager;
    }
}
