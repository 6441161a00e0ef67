// Stand-in for Play Billing's fixed billing results (codes as in BillingResponseCode).
package g.b.a.a;

public final class v {
    public static final g_2 c = new g_2(3, "Billing service unavailable on device.");
    public static final g_2 d = new g_2(5, "Client is already in the process of connecting to billing service.");
    public static final g_2 g_4 = new g_2(5, "SKU type can't be empty.");
    public static final g_2 i = new g_2(-2, "No subscriptions here.");
    public static final g_2 l = new g_2(0, "");
    public static final g_2 m = new g_2(-1, "Not connected to the store.");
    public static final g_2 n = new g_2(-3, "The store did not answer in time.");
}
