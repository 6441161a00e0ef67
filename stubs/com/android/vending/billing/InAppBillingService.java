// Stand-in for the Play Store's in-app billing service: an in-memory store of subscriptions with no
// product and no purchase until a test's own call adds or buys one; apps reach it only through Link.
package com.android.vending.billing;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class InAppBillingService extends Service {
    private final List<Map<String, Object>> products = new ArrayList<>();
    private final List<Map<String, Object>> purchases = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return new Link();
    }

    public synchronized void addProduct(String productId, String price, long priceMicros) {
        Map<String, Object> product = new HashMap<>();
        product.put("productId", productId);
        product.put("price", price);
        product.put("price_amount_micros", priceMicros);
        products.add(product);
    }

    // A subscription bought in the store: kept unacknowledged and announced to the apps.
    public synchronized void buy(String productId) {
        Map<String, Object> purchase = new HashMap<>();
        purchase.put("productId", productId);
        purchase.put("purchaseToken", UUID.randomUUID().toString());
        purchase.put("acknowledged", false);
        purchases.add(purchase);
        sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", json(List.of(purchase), null)));
    }

    private static ArrayList<String> json(List<Map<String, Object>> items, List<String> productIds) {
        ArrayList<String> list = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (productIds == null || productIds.contains(item.get("productId"))) {
                list.add(new JSONObject(item).toString());
            }
        }
        return list;
    }

    // What a bound app can ask of the store.
    public final class Link extends Binder {
        public List<String> getSkuDetails(List<String> productIds) {
            synchronized (InAppBillingService.this) {
                return json(products, productIds);
            }
        }

        public List<String> getPurchases() {
            synchronized (InAppBillingService.this) {
                return json(purchases, null);
            }
        }

        public void acknowledgePurchase(String purchaseToken) {
            synchronized (InAppBillingService.this) {
                for (Map<String, Object> purchase : purchases) {
                    if (purchaseToken.equals(purchase.get("purchaseToken"))) {
                        purchase.put("acknowledged", true);
                    }
                }
            }
        }
    }
}
