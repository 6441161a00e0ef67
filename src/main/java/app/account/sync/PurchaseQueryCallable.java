package app.account.sync;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The purchases the billing client reports for "subs", or an empty list.
 */
public final class PurchaseQueryCallable<V> implements Callable<List<g.b.a.a.h_2>> {
    public final PurchaseManager manager;

    @Override
    public List<g.b.a.a.h_2> call() {
        List<g.b.a.a.h_2> purchases = PurchaseManager.getPlayStoreBillingClient(manager).b("subs").a;
        // A null list from the billing client becomes an empty one, so callers never get null.
        return purchases != null ? purchases : Collections.emptyList();
    }

    public PurchaseQueryCallable(PurchaseManager manager) {
        this.manager = manager;
    }
}
