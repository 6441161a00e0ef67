// Stand-in for Play Billing's BillingResult: a response code and a debug message.
package g.b.a.a;

public final class g_2 {
    public final int a;
    public final String b;

    public g_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
