/*
 * Firebase-backed UserRepository holding the Android context that DeviceProfileWriter reads.
 * getAdsConfig maps the document reached from "config" and "ads" to an AdsConfig.
 * syncPurchase$default turns an optional purchase list into a "purchase" field and merges it into
 * the anonymous profile through AnonymousProfileMerger. The context field is public and unset at
 * construction, so it must be assigned before any profile write.
 */
package app.account.sync;

import android.content.Context;

import shared.vpn.app.domain.repository.UserRepository;
import app.remote.firebase.CountryFlags;
import app.remote.firebase.EntryPoint;
import app.robo.vpn.common.utils.Extensions;
import app.robo.vpn.domain.model.AdsConfig;

import com.google.android.gms.internal.measurement.zziy;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.ktx.Firebase;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;

public final class FirebaseUserRepository implements UserRepository {
    public Context context;

    @Override
    public Observable<AdsConfig> getAdsConfig() {
        Observable<DocumentSnapshot> snapshots = Extensions.rxGet(zziy.X(Firebase.a).a("config").g("ads"));
        return snapshots.map(snapshot -> {
            Object interstitialId = snapshot.e("interstitialId");
            // When the "interstitialId" lookup returns null, the map throws NoSuchElementException
            // and the stream errors instead of emitting; a non-String value fails the cast.
            if (interstitialId == null) {
                throw new NoSuchElementException("No ads configuration");
            }
            return new AdsConfig((String) interstitialId);
        });
    }

    public static void syncPurchase$default(FirebaseUserRepository firebaseUserRepository, EntryPoint entryPoint, List list, long since, long until, int mask) {
        g.b.a.a.h_2 purchase = null;
        // When bit 2 of mask is set, list is replaced by null, so an ordinal-1 call stores no
        // purchase map.
        if ((mask & 2) != 0) {
            list = null;
        }
        CountryFlags instance = CountryFlags.instance;
        String anonymousId = (String) CountryFlags.androidIdProvider.getValue();
        AnonymousProfileMerger merger = new AnonymousProfileMerger(anonymousId);
        HashMap<String, Object> map = new LinkedHashMap<>();
        // Only the entry point with ordinal 1 writes anything; any other value returns without a
        // merge.
        if (entryPoint.ordinal() == 1) {
            if (list != null) {
                purchase = (g.b.a.a.h_2) CollectionsKt.firstOrNull(list);
            }
            // Without a purchase the stored field is deleted
            Object purchaseValue;
            if (purchase == null) {
                purchaseValue = FieldValue.a;
                j.n.b.j_2.d(purchaseValue, "FieldValue.delete()");
            } else {
                // Gson parses purchase.a into a map with numbers as Double, so {"quantity":1} is
                // stored as 1.0; malformed JSON throws JsonSyntaxException.
                Object parsed = new Gson().fromJson(purchase.a, new ProfileMapTypeToken().getType());
                j.n.b.j_2.d(parsed, "Gson().fromJson(\n       \u2026ype\n                    )");
                purchaseValue = (Map) parsed;
            }
            map.put("purchase", purchaseValue);
            merger.invoke(map);
        }
    }
}
