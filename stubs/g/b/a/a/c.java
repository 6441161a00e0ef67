// Stand-in for Play Billing's BillingClient.
package g.b.a.a;

public abstract class c {
    // Whether the client is connected to the billing service.
    public abstract boolean a();

    // The purchases the billing service holds for a SKU type.
    public abstract h_2.a b(String skuType);

    public abstract void acknowledgePurchase(String purchaseToken);
}
