/*
 * Gson type token for HashMap<String, Object>, used to parse purchase data in
 * syncPurchase$default.
 */
package app.account.sync;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class ProfileMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
