// Stand-in for Play Billing's Purchase (the store's JSON) and, nested, its PurchasesResult.
package g.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final String a;
    public final JSONObject c;

    /**
     * Takes no signature and throws IllegalArgumentException on bad JSON, unlike Play Billing's
     * Purchase(json, signature).
     */
    public h_2(String json) {
        a = json;
        try {
            c = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static List<h_2> of(List<String> json) {
        if (json == null) {
            return null;
        }
        List<h_2> purchases = new ArrayList<>();
        for (String purchase : json) {
            purchases.add(new h_2(purchase));
        }
        return purchases;
    }

    public static final class a {
        public final List<h_2> a;

        a(List<h_2> purchases) {
            this.a = purchases;
        }
    }
}
