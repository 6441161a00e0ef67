/*
 * Runs its work again at each subscription, on the subscribing thread: it walks the given list,
 * sends the token of each pending purchase to the manager's billing client, then emits that same
 * list, acknowledged or not, once and completes.
 */
package app.account.sync;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Acknowledges through the billing client each purchase not acknowledged yet, then emits the list.
 */
public final class AcknowledgeNonConsumedPurchase<T> implements ObservableOnSubscribe<Object> {
    public final PurchaseManager manager;
    public final List<g.b.a.a.h_2> purchases;

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        for (g.b.a.a.h_2 purchase : purchases) {
            // A purchase whose c holds no acknowledged entry counts as acknowledged and is
            // skipped, so only an explicit false leads to the call below.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                PurchaseManager.getPlayStoreBillingClient(manager).acknowledgePurchase(purchase.c.optString("purchaseToken"));
            }
        }
        emitter.onNext(purchases);
        emitter.onComplete();
    }

    public AcknowledgeNonConsumedPurchase(PurchaseManager manager, List<g.b.a.a.h_2> purchases) {
        this.manager = manager;
        this.purchases = purchases;
    }
}
