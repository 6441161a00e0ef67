/*
 * A listener that receives a loaded list of j_2 values, and one h_2 value with a completion flag.
 */
package shared.vpn.app.domain.repository;

import g.b.a.a.h_2;
import g.b.a.a.j_2;

import java.util.List;

public interface PremiumListener {
    void onSkuDetailsLoaded(List<? extends j_2> skuDetailsList);

    void onPurchaseStateChanged(h_2 purchase, boolean isComplete);
}
