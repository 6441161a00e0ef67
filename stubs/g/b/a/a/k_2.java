// Stand-in for Play Billing's SkuDetailsResponseListener.
package g.b.a.a;

import java.util.List;

public interface k_2 {
    void a(g_2 billingResult, List<j_2> skuDetails);
}
