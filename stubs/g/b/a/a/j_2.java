// Stand-in for Play Billing's SkuDetails (the store's JSON of one product).
package g.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class j_2 {
    public final JSONObject b;

    public j_2(String json) {
        try {
            b = new JSONObject(json);
        } catch (JSONException e) {
            // The real SkuDetails throws JSONException instead.
            throw new IllegalArgumentException(e);
        }
    }

    // The price in micros.
    public long a() {
        return b.optLong("price_amount_micros");
    }

    public String b() {
        return b.optString("productId");
    }
}
