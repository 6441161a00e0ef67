// Stand-in for Play Billing's SKU details query: asks the bound store, answers on the main thread.
package g.b.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class z implements Callable<Void> {
    final d_2 client;
    final List<String> skus;
    final k_2 listener;

    // The store sells subscriptions only, so the SKU type asks for nothing more.
    public z(d_2 client, String skuType, List<String> skus, Object unused, k_2 listener) {
        this.client = client;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<j_2> details = new ArrayList<>();
        for (String json : client.f.getSkuDetails(skus)) {
            details.add(new j_2(json));
        }
        // Always reports OK; Play Billing passes on the store's code.
        client.mainHandler.post(() -> listener.a(v.l, details));
        return null;
    }
}
