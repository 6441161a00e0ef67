package app.account.sync;

import java.util.List;

/**
 * Acknowledges through the billing client each purchase not acknowledged yet, then emits the list.
 */
public final class AcknowledgeNonConsumedPurchase<T> implements h.c.j_2<Object> {
    public final PurchaseManager manager;
    public final List<g.b.a.a.h_2> purchases;

    @Override
    public final void a(h.c.i_2<Object> emitter) {
        for (g.b.a.a.h_2 purchase : purchases) {
            if (!purchase.c.optBoolean("acknowledged", true)) {
                PurchaseManager.getPlayStoreBillingClient(manager).acknowledgePurchase(purchase.c.optString("purchaseToken"));
            }
        }
        ((h.c.s.e.b.b_2.a) emitter).d(purchases);
        ((h.c.s.e.b.b_2.a) emitter).b();
    }

    public AcknowledgeNonConsumedPurchase(PurchaseManager manager, List<g.b.a.a.h_2> purchases) {
        this.manager = manager;
        this.purchases = purchases;
    }
}
