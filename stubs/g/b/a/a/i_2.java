// Stand-in for Play Billing's PurchasesUpdatedListener.
package g.b.a.a;

import java.util.List;

public interface i_2 {
    void a(g_2 billingResult, List<h_2> purchases);
}
