/*
 * Runs subscription billing and passes its results to the app. Setup results arrive in b, where
 * code 0 starts a 'subs' details query for the ids in ProductIds; c reconnects after every
 * disconnect, and a handles purchase updates. PurchaseResponseListener gives loaded details to
 * purchaseStore and calls queryActiveSubscriptions, which sends current purchases to
 * processPurchases with the flag false; a sends fresh purchases with the flag true.
 * processPurchases chains AcknowledgeNonConsumedPurchase, PurchaseQueryCallable and the user sync,
 * then reports the first purchase to purchaseStore. billingClient must be set before any of this,
 * and userRepository before a chain reaches the sync step.
 */
package app.account.sync;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import shared.vpn.app.domain.repository.BillingRepository;
import shared.vpn.app.domain.repository.PremiumListener;
import shared.vpn.app.domain.repository.UserRepository;
import app.remote.firebase.EntryPoint;
import app.remote.firebase.ProductIds;
import app.robo.vpn.common.utils.IoToMainTransformers;
import app.robo.vpn.domain.model.User;

import com.google.android.gms.internal.measurement.zziy;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.firebase.firestore.FieldValue;
import com.google.gson.Gson;

import g.b.a.a.a0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PurchaseManager implements BillingRepository, g.b.a.a.i_2, g.b.a.a.e_2 {

    /**
     * Every subscription that processPurchases creates is passed to zziy.x together with this
     * container.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Listener for product details and purchase-state changes; when it is null, both kinds of
     * notification are skipped and the rest of the flow still runs.
     */
    public PremiumListener purchaseStore;
    /**
     * The sync step casts this to FirebaseUserRepository, so another implementation fails there,
     * and a null value makes that step throw.
     */
    public UserRepository userRepository;
    /**
     * connectBillingClient and queryActiveSubscriptions cast this to g.b.a.a.d_2 and read it
     * without a null check; b and getPlayStoreBillingClient stop with an exception when it is
     * null.
     */
    public g.b.a.a.c billingClient;
    public Context context;

    public final Object lock = new Object();

    // region <---BILLING DELEGATE--->

    @Override
    public void b(g.b.a.a.g_2 billingResponseCode) {
        // Handles a setup result by the code in field a. Code 0 queries 'subs' details for a copy
        // of ProductIds.productIds and sends the answer to PurchaseResponseListener. Code 3 and
        // all other codes only log the message in field b. connectBillingClient also calls this
        // directly with a result it chose itself.
        j.n.b.j_2.e(billingResponseCode, "billingResult");
        int serviceState = billingResponseCode.a;
        switch (serviceState) {
            case 0:
                Timber.d("onBillingSetupFinished successfully");

                //query the list of all the available products from playstore.

                ProductIds ids = ProductIds.instance;
                List<String> skuList = ProductIds.productIds;
                // The query gets its own copy, so later changes to the shared id list do not
                // affect the request built here.
                ArrayList<String> skus = new ArrayList<>(skuList);
                g.b.a.a.c playStoreBillingClient = billingClient;
                // Without a client, the handler stops here with an exception instead of querying.
                if (playStoreBillingClient == null) {
                    j.n.b.j_2.k("playStoreBillingClient");
                    throw null;
                }
                // On success this listener forwards the details to purchaseStore and then calls
                // queryActiveSubscriptions, so a finished setup also reloads current purchases.
                PurchaseResponseListener responseListener = new PurchaseResponseListener(this);
                g.b.a.a.d_2 clientImpl = (g.b.a.a.d_2) playStoreBillingClient;
                // If the client is not ready, the listener gets g.b.a.a.v.m at once and no query
                // is made.
                if (!clientImpl.a()) {
                    responseListener.a(g.b.a.a.v.m, null);
                    break;
                } else {
                    if (TextUtils.isEmpty("subs")) {
                        zzb.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        responseListener.a(g.b.a.a.v.g_4, null);
                        break;
                    } else {
                        // The query targets type 'subs' with the copied ids, and its answer goes
                        // to responseListener.
                        g.b.a.a.z queryTask = new g.b.a.a.z(clientImpl, "subs", skus, null, responseListener);
                        // The task is scheduled with a 30000 ms limit and an a0 built on the same
                        // listener. A non-null Future ends the case; a null one falls through, so
                        // the listener receives clientImpl.f() immediately.
                        Future submit = (Future) clientImpl.d(queryTask, 30000L, new a0(responseListener));
                        if (submit != null) {
                            break;
                        }
                    }
                    responseListener.a(clientImpl.f(), null);
                }
                break;
            case 3:
                Timber.d(billingResponseCode.b);
                break;
            default:
                Timber.d(billingResponseCode.b);
        }
    }


    @Override
    public void c() {
        // Each disconnect leads straight to another connection attempt; this method adds no delay
        // and no retry limit.
        Timber.d("onBillingServiceDisconnected");
        this.connectBillingClient();
    }

    @Override
    public void a(g.b.a.a.g_2 billingResult, List<g.b.a.a.h_2> purchases) {
        // Routes purchase updates by code. Code 0 processes a non-null list as a new purchase
        // (flag true) and ignores a null one; 7 logs and reloads active subscriptions; -1
        // reconnects; any other code is only logged.
        j.n.b.j_2.e(billingResult, "billingResult");
        switch (billingResult.a) {
            case 0:
                if (purchases != null) {
                    processPurchases(purchases, true);
                }
                return;
            case 7:
                Timber.d(billingResult.b);
                queryActiveSubscriptions();
                break;
            case -1:
                connectBillingClient();
                return;
            default:
                Timber.d(billingResult.b);
        }
    }

    /**
     * Returns false only when billingClient.a() already reports a live connection. Otherwise it
     * works on the client's fields directly and returns true, whether binding began or a setup
     * result was passed to b.
     */
    public final boolean connectBillingClient() {
        if (billingClient.a()) {
            return false;
        }
        Timber.d("connecting...");
        g.b.a.a.d_2 clientImpl = (g.b.a.a.d_2) billingClient;
        g.b.a.a.g_2 setupResult;
        if (clientImpl.a()) {
            zzb.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupResult = g.b.a.a.v.l;
        } else {
            // The log texts read the state in clientImpl.a as 1 while connecting and 3 once
            // closed. Both produce a result for b instead of a second bind.
            int serviceState = clientImpl.a;
            if (serviceState == 1) {
                zzb.h("BillingClient", "Client is already in the process of connecting to billing service.");
                setupResult = g.b.a.a.v.d;
            } else if (serviceState == 3) {
                zzb.h("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                setupResult = g.b.a.a.v.m;
            } else {
                // Marks the client as connecting before binding; if no service can be bound, the
                // state is set back to 0 below so a later call can try again.
                clientImpl.a = 1;
                g.b.a.a.x broadcastManager = clientImpl.d;
                g.b.a.a.y receiver = broadcastManager.b;
                Context context = broadcastManager.a;
                // receiver.b records that the purchases-updated receiver is registered, so
                // repeated connects do not register it again.
                if (!receiver.b) {
                    context.registerReceiver(receiver.c.b, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
                    receiver.b = true;
                }
                zzb.e("BillingClient", "Starting in-app billing setup.");
                clientImpl.g_4 = clientImpl.new a(this, null);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first resolved service is considered, and only when it belongs to
                // com.android.vending and names a class; any other outcome falls through to the
                // failure result.
                List<ResolveInfo> intentServices = clientImpl.e.getPackageManager().queryIntentServices(intent, 0);
                if (intentServices != null && !intentServices.isEmpty()) {
                    ServiceInfo serviceInfo = intentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            // The explicit intent is built from the resolved package and class and
                            // carries clientImpl.b as playBillingLibraryVersion.
                            Intent explicitServiceIntent = new Intent(intent);
                            explicitServiceIntent.setComponent(new ComponentName(packageName, className));
                            explicitServiceIntent.putExtra("playBillingLibraryVersion", clientImpl.b);

                            // Only a successful bind returns early. A refused bind, a wrong
                            // package or no service all reset the state to 0 and deliver
                            // g.b.a.a.v.c to b.
                            if (clientImpl.e.bindService(explicitServiceIntent, clientImpl.g_4, 1)) {

                                zzb.e("BillingClient", "Service was bonded successfully.");
                                return true;
                            } else {
                                zzb.h("BillingClient", "Connection to Billing service is blocked.");
                            }
                        } else {
                            zzb.h("BillingClient", "The device doesn't have valid Play Store.");
                        }
                    }
                }

                clientImpl.a = 0;
                zzb.e("BillingClient", "Billing service unavailable on device.");
                setupResult = g.b.a.a.v.c;
            }
        }

        // Every path that did not bind reports its result through b, the same handler used after a
        // normal setup.
        b(setupResult);
        return true;
    }

    public final void processPurchases(List<g.b.a.a.h_2> purchases, boolean isFirstSubscription) {

        // Builds one Rx chain per call, and nothing runs until the subscribe below. The given list
        // is emitted once, then each stage replaces the items with its own output.
        Observable purchasesObservable = Observable.fromCallable(new ListCallable<>(purchases));
        final class acknowledgeFunction extends FunctionReferenceImpl implements Function1 {
            acknowledgeFunction(PurchaseManager p1) {
                super(1, p1, PurchaseManager.class, "acknowledgeNonConsumablePurchasesAsync", "acknowledgeNonConsumablePurchasesAsync(Ljava/util/List;)Lio/reactivex/Observable;", 0);
            }

            @Override
            public Observable<Object> invoke(Object p1) {
                j.n.b.j_2.e(p1, "p1");
                PurchaseManager manager = (PurchaseManager) this.receiver;
                // Wraps the list in AcknowledgeNonConsumedPurchase through Observable.create;
                // whatever that emits drives the next stage.
                Observable observable = Observable.create(new AcknowledgeNonConsumedPurchase<>(manager, (List<g.b.a.a.h_2>) p1));
                j.n.b.j_2.d(observable, "Observable.create { emit\u2026}\n            }\n        }");
                return observable;
            }
        }
        acknowledgeFunction acknowledgeFunction = new acknowledgeFunction(this);
        Observable acknowledgedObservable = purchasesObservable.flatMap((Function) (new FunctionMapper(acknowledgeFunction)));
        final class purchaseFetchFunction extends FunctionReferenceImpl implements Function1 {
            purchaseFetchFunction(PurchaseManager p1) {
                super(1, p1, PurchaseManager.class, "getPurchase", "getPurchase(Ljava/lang/Object;)Lio/reactivex/Observable;", 0);
            }

            @Override
            public Observable<List<? extends g.b.a.a.h_2>> invoke(Object p1) {
                // The incoming value is only passed to j_2.e. Purchases are read again through
                // PurchaseQueryCallable, so the sync step works on that result rather than on the
                // list given to processPurchases, and each emission of the acknowledge step starts
                // its own read.
                j.n.b.j_2.e(p1, "p1");
                PurchaseManager manager = (PurchaseManager) this.receiver;
                Observable observable = Observable.fromCallable(new PurchaseQueryCallable<>(manager));
                j.n.b.j_2.d(observable, "Observable.fromCallable \u2026tOf<Purchase>()\n        }");
                return observable;
            }
        }
        purchaseFetchFunction purchaseFetchFunction = new purchaseFetchFunction(this);
        Observable purchaseFetchObservable = acknowledgedObservable.flatMap(new FunctionMapper(purchaseFetchFunction));
        final class syncFunction extends FunctionReferenceImpl implements Function1 {
            syncFunction(PurchaseManager p1) {
                super(1, p1, PurchaseManager.class, "syncPurchase", "syncPurchase(Ljava/util/List;)Lio/reactivex/Observable;", 0);
            }

            @Override
            public Observable<List<? extends g.b.a.a.h_2>> invoke(Object p1) {
                // Syncs one list with the user's data and returns an observable of the purchases
                // to report next.
                List<? extends g.b.a.a.h_2> purchases = (List<? extends g.b.a.a.h_2>) p1;
                j.n.b.j_2.e(purchases, "p1");
                UserRepository userRepository = ((PurchaseManager) this.receiver).userRepository;
                if (userRepository != null) {
                    FirebaseUserRepository repository = (FirebaseUserRepository) userRepository;
                    j.n.b.j_2.e(purchases, "purchases");
                    // Sends the purchases to the repository under EntryPoint.PURCHASE. Its return
                    // value is not used, so the chain continues from the observable chosen below.
                    FirebaseUserRepository.syncPurchase$default(repository, EntryPoint.PURCHASE, purchases, 0L, 0L, 12);
                    User user = User.Companion.getDraft();
                    Observable observable;
                    // Updating the record requires a draft user with an email; otherwise
                    // 'syncPurchase failed' is logged and the purchases pass on unchanged through
                    // Observable.just.
                    if ((user != null ? user.getEmail() : null) != null) {
                        Object data = null;
                        Iterator item = purchases.iterator();

                        // Picks the first purchase whose c.optBoolean('acknowledged', true) is
                        // true, so a missing flag counts as true. Example: flags [false, missing]
                        // pick the second, and [false, false] pick none.
                        while (item.hasNext()) {
                            Object element = item.next();
                            if (Boolean.valueOf(((g.b.a.a.h_2) element).c.optBoolean("acknowledged", true))) {
                                data = element;
                                break;
                            }
                        }
                        g.b.a.a.h_2 p = (g.b.a.a.h_2) data;
                        // If no purchase matches, PatchUserCallable receives a single 'premium'
                        // entry holding FieldValue.a.
                        if (p == null) {
                            Object myItem = FieldValue.a;
                            Map<String, Object> m = MapsKt.mapOf(new Pair<>("premium", myItem));
                            Map<String, Object> map = m;
                            observable = Observable.fromCallable(new PatchUserCallable<>(user, map));
                            j.n.b.j_2.d(observable, "Observable.fromCallable \u2026Purchase>()\n            }");

                        } else {
                            // Otherwise Gson parses p.a into a map of the type given by
                            // ProfileMapTypeToken, and it is stored under 'premium' through
                            // SetUserCallable, which also receives p.
                            Object premium = new Gson().fromJson(p.a, new ProfileMapTypeToken().getType());
                            j.n.b.j_2.d(premium, "Gson().fromJson(\n       \u2026y?>?>() {}.type\n        )");
                            observable = Observable.fromCallable(new SetUserCallable<>(user, MapsKt.mapOf(new Pair<>("premium", (Map) premium)), p));
                            j.n.b.j_2.d(observable, "Observable.fromCallable \u2026istOf(purchase)\n        }");
                        }
                    } else {
                        Timber.d("syncPurchase failed");
                        ObjectHelper.requireNonNull(purchases, "item is null");
                        observable = RxJavaPlugins.onAssembly(new ObservableJust<>(purchases));

                        j.n.b.j_2.d(observable, "Observable.just(purchases)");
                    }

                    return observable;
                }
                // Reached only when userRepository is null; the exception thrown here leaves the
                // flatMap as an error, which ErrorLogFunction logs.
                j.n.b.j_2.k("userRepository");
                throw null;
            }
        }
        syncFunction syncFunction = new syncFunction(this);
        Observable syncedObservable = purchaseFetchObservable.flatMap((Function) (new FunctionMapper(syncFunction))).compose(IoToMainTransformers.OBSERVABLE);
        Consumer premiumConsumer = new Consumer() {
            @Override
            public void accept(Object o) {
                // Only the first purchase of the emitted list, or null when it is empty, reaches
                // onPurchaseStateChanged together with isFirstSubscription; a null purchaseStore
                // drops it.
                List purchases1 = (List) o;
                PremiumListener listner = PurchaseManager.this.purchaseStore;
                if (listner != null) {
                    j.n.b.j_2.d(purchases1, "it");
                    listner.onPurchaseStateChanged((g.b.a.a.h_2) CollectionsKt.firstOrNull(purchases1), isFirstSubscription);
                }
            }
        };
        ErrorLogFunction errorLogFunction = ErrorLogFunction.INSTANCE;
        // An error at any stage ends this chain and is logged through ErrorLogFunction wrapped in
        // ConsumerAdapter; the chain is not retried.
        Disposable subscription = syncedObservable.subscribe(premiumConsumer, new ConsumerAdapter(errorLogFunction));
        j.n.b.j_2.d(subscription, "Observable\n            .\u2026NewRequest) }, Timber::e)");
        zziy.x(subscription, disposables);
    }

    public final void queryActiveSubscriptions() {
        // Works out subscription support from the client itself: not ready gives g.b.a.a.v.m, flag
        // h set gives g.b.a.a.v.l, otherwise g.b.a.a.v.i. The code of that result then decides
        // between reconnecting, querying and logging a warning.
        g.b.a.a.d_2 clientImpl = (g.b.a.a.d_2) this.billingClient;
        g.b.a.a.g_2 billingResult;
        if (!clientImpl.a()) {
            billingResult = g.b.a.a.v.m;
        } else if (clientImpl.h) {
            billingResult = g.b.a.a.v.l;
        } else {
            billingResult = g.b.a.a.v.i;
        }
        j.n.b.j_2.d(billingResult, "billingResult");
        boolean isSubsSupported;
        int responseCode = billingResult.a;
        // Code -1 triggers a reconnect and skips the query for this call; a successful setup can
        // lead back here through b and PurchaseResponseListener.
        if (responseCode == -1) {
            connectBillingClient();
            isSubsSupported = false;
        } else if (responseCode == 0) {
            isSubsSupported = true;
        } else {
            String message = new StringBuilder("isSubscriptionSupported() error: ").append(billingResult.b).toString();
            Object[] args = new Object[0];
            Timber.w(message, args);
            isSubsSupported = false;
        }
        if (isSubsSupported) {
            // billingClient.b('subs') supplies the current purchases, which are processed with
            // isFirstSubscription false; a null result or list leaves nothing to do.
            g.b.a.a.h_2.a result = this.billingClient.b("subs");
            if (result != null) {
                List<g.b.a.a.h_2> purchases = result.a;
                if (purchases != null) {
                    j.n.b.j_2.d(purchases, "this");
                    this.processPurchases(purchases, false);
                }
            }
        }
    }
    // endregion

    // Returns the billing client, failing when it was not set yet.
    public static final g.b.a.a.c getPlayStoreBillingClient(PurchaseManager manager) {
        g.b.a.a.c client = manager.billingClient;
        if (client == null) {
            j.n.b.j_2.k("playStoreBillingClient");
            throw null;
        }
        return client;
    }
}
