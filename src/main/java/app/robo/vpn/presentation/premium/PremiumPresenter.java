/*
 * Drives the premium view from billing events. onCreate builds a billing client on the injected
 * PurchaseManager, starts its connection and stores this presenter on it as purchaseStore;
 * onDestroy ends that client and disposes the manager's subscriptions. In between,
 * onSkuDetailsLoaded keeps the latest SKU list and, when it has exactly two entries, sends both
 * prices and a rounded ratio to the view. onPurchaseStateChanged finds the purchased product's
 * position in that list to update its row and the loading flag.
 */
package app.robo.vpn.presentation.premium;

import android.content.Context;

import app.robo.vpn.common.base.BasePresenter;

import app.account.sync.PurchaseManager;
import shared.vpn.app.domain.repository.BillingRepository;
import shared.vpn.app.domain.repository.PremiumListener;
import app.robo.vpn.presentation.premium.view.PremiumView;

import com.google.android.gms.internal.play_billing.zzb;

import g.b.a.a.c;
import g.b.a.a.h_2;
import g.b.a.a.j_2;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import timber.log.Timber;

public final class PremiumPresenter extends BasePresenter<PremiumView> implements PremiumListener {
    /**
     * Starts as an empty list, so a purchase event that arrives before any details finds no index
     * instead of hitting null.
     */
    public List<? extends j_2> skuDetails;
    public BillingRepository billingRepository;

    public PremiumPresenter() {
        this.skuDetails = EmptyList.INSTANCE;
    }

    @Override
    public void onSkuDetailsLoaded(List<? extends j_2> skuDetailsList) {
        j.n.b.j_2.e(skuDetailsList, "skuDetailsList");
        Timber.d("skuDetailResult: " + skuDetailsList.size());
        // The list is stored whatever its size, but prices are shown only when it holds exactly
        // two entries, the first read as monthly and the second as yearly.
        this.skuDetails = skuDetailsList;
        if (skuDetailsList.size() == 2) {
            String priceMonthly = (((j_2) skuDetailsList.get(0)).b.optString("price"));
            String priceYearly = (((j_2) skuDetailsList.get(1)).b.optString("price"));
            // Example: if a() gives 250 for the first entry and 1000 for the second, the discount
            // is 250 * 100 / 1000 = 25.0 and the view receives 25; a zero second value with a
            // non-zero first gives infinity, not NaN.
            float discount = skuDetailsList.get(0).a() * 100.0F / skuDetailsList.get(1).a();
            PremiumView premiumView = (PremiumView) this.view;
            if (premiumView != null) {
                // NaN arises only when both values are zero; the IllegalArgumentException is then
                // thrown only if a view is attached.
                if (!Float.isNaN(discount)) {
                    premiumView.showPrices(priceMonthly, priceYearly, Math.round(discount));
                } else {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
            }
        }
    }

    @Override
    public void onPurchaseStateChanged(h_2 purchase, boolean isComplete) {
        // A linear search for the first SKU whose b() matches the purchase's productId under
        // j.n.b.j_2.a; a null purchase is compared as a null productId.
        Iterator<? extends j_2> iterator = this.skuDetails.iterator();
        boolean isInList = false;
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // Reaching the end without a match marks the purchase as absent from the list with
                // -1.
                index = -1;
                break;
            }
            if (j.n.b.j_2.a(iterator.next().b(), purchase != null ? purchase.c.optString("productId") : null)) {
                break;
            }
            ++index;
        }
        // Example: with two SKUs and a match on the second, index is 1, so row 1 receives
        // isComplete and the loading flag becomes true.
        if (index != -1) {
            PremiumView premiumView = (PremiumView) view;
            if (premiumView != null) {
                premiumView.setItemState(index, isComplete);
            }

            isInList = true;
        }

        PremiumView premiumView = (PremiumView) this.view;
        if (premiumView != null) {
            // setLoading receives whether the purchase matched a listed SKU, not isComplete.
            premiumView.setLoading(isInList);
        }

    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            BillingRepository repo = billingRepository;
            if (repo != null) {
                // Create the billing client and start connecting to the store
                PurchaseManager billingRepo = (PurchaseManager) repo;
                Context context = billingRepo.context;
                // The manager's context must already be set; otherwise j_2.k is called with
                // "contextApp" before throw null.
                if (context == null) {
                    j.n.b.j_2.k("contextApp");
                    throw null;
                }
                // Each onCreate replaces any earlier client with a new one, and purchaseStore is
                // assigned only after connectBillingClient returns.
                billingRepo.billingClient = new g.b.a.a.d_2(true, context, billingRepo);
                billingRepo.connectBillingClient();
                billingRepo.purchaseStore = this;
            } else {
                j.n.b.j_2.k("billingRepository");
                throw null;
            }
        } catch (Throwable throwable) {
            // rethrow passes every Throwable on unchanged, checked or not, so this catch adds no
            // wrapping.
            throw rethrow(throwable);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BillingRepository repo = billingRepository;
        if (repo != null) {
            PurchaseManager billingRepo = (PurchaseManager) repo;
            // onDestroy depends on onCreate having built the client; a null client leads to j_2.k
            // with "playStoreBillingClient" and then throw null.
            c client = billingRepo.billingClient;
            if (client == null) {
                j.n.b.j_2.k("playStoreBillingClient");
                throw null;
            }
            // End the billing client connection and release its service binding
            g.b.a.a.d_2 clientImpl = (g.b.a.a.d_2) client;
            try {
                clientImpl.d.a();
                if (clientImpl.g_4 != null) {
                    g.b.a.a.d_2.a connection = clientImpl.g_4;
                    // Both fields change while connection.g_4 is held as the lock, so code
                    // synchronizing on that same object sees the two updates together.
                    synchronized (connection.g_4) {
                        connection.i = null;
                        connection.h = true;
                    }
                }
                // Unbinding happens only when both g_4 and f are set; g_4 is cleared afterwards,
                // so a repeated call skips this step.
                if (clientImpl.g_4 != null && clientImpl.f != null) {
                    zzb.e("BillingClient", "Unbinding from service.");
                    clientImpl.e.unbindService(clientImpl.g_4);
                    clientImpl.g_4 = null;
                }
                clientImpl.f = null;
                if (clientImpl.q != null) {
                    clientImpl.q.shutdownNow();
                    clientImpl.q = null;
                }
            } catch (Exception exception) {
                // A failure at any step is logged and the remaining steps are skipped, but the
                // finally block still sets a to 3.
                zzb.h("BillingClient", "There was an exception while ending connection: " + exception);
            } finally {
                clientImpl.a = 3;
            }
            // Subscriptions are disposed even when ending the client failed, because that
            // exception was caught above.
            billingRepo.disposables.dispose();
        } else {
            j.n.b.j_2.k("billingRepository");
            throw null;
        }
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable be thrown without declaring it;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
