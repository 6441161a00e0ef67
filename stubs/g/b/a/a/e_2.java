// Stand-in for Play Billing's BillingClientStateListener.
package g.b.a.a;

public interface e_2 {
    // Setup finished with this result.
    void b(g_2 billingResult);

    // The billing service went away.
    void c();
}
