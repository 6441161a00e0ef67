// Stand-in for Play Billing's SKU details timeout: the listener gets a timeout result.
package g.b.a.a;

public final class a0 implements Runnable {
    final k_2 listener;

    public a0(k_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(v.n, null);
    }
}
