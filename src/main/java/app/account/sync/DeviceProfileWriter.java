/*
 * Turns a completed sign-in into a Completable that writes the user's profile document. apply uses
 * the AuthResult only in a null check, then builds a three-key map of email, a createAt value from
 * the current Calendar and a nine-key deviceInfo map. It wraps that map in a
 * SetDocumentCompletable for the reference built from "users" and email. The map is built when
 * apply runs, but the write waits until the Completable is subscribed. apply reads the context
 * field of the FirebaseUserRepository passed in, so that field must be set before the first apply.
 */
package app.account.sync;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import app.remote.firebase.CountryFlags;
import app.remote.firebase.SetDocumentCompletable;

import com.google.android.gms.internal.measurement.zziy;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.ktx.Firebase;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DeviceProfileWriter<T, R> implements Function {
    public final FirebaseUserRepository context;
    public final String email;

    @Override
    public Object apply(Object obj) {
        j.n.b.j_2.e((AuthResult) obj, "it");
        Pair[] pairs = new Pair[3];
        String email = this.email;
        pairs[0] = new Pair<>("email", email);
        Calendar calendar = Calendar.getInstance();
        j.n.b.j_2.d(calendar, "Calendar.getInstance()");
        String createdAt = zziy.W0(calendar, null, 1);
        pairs[1] = new Pair<>("createAt", createdAt);
        CountryFlags instance = CountryFlags.instance;
        // A null context ends apply with an exception from throw null, before any device data is
        // read.
        Context appContext = this.context.context;
        if (appContext == null) {
            j.n.b.j_2.k("contextApp");
            throw null;
        }
        j.n.b.j_2.e(appContext, "context");
        TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService("phone");
        // Device description stored with the user document
        Pair[] devicePairs = new Pair[9];
        // The "imei" key is filled with the Settings.Secure "android_id" value, not with a
        // telephony identifier.
        String androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
        devicePairs[0] = new Pair<>("imei", androidId);
        WindowManager windowManager = (WindowManager) appContext.getSystemService("window");
        // Without a window service the display id falls back to an empty string, so
        // getDefaultDisplay is never called on null.
        String displayId = zziy.K(windowManager != null ? String.valueOf(windowManager.getDefaultDisplay().getDisplayId())
                : "");
        devicePairs[1] = new Pair<>("screen_display_id", displayId);
        String rawModel = Build.MODEL;
        // Spaces become underscores, so a model of "Pixel 4a" is stored as "Pixel_4a"; a null
        // model passes through unchanged.
        String model = zziy.K(rawModel != null && rawModel.contains(" ") ? rawModel.replaceAll(" ", "_") : rawModel);
        devicePairs[2] = new Pair<>("model", model);
        String rawManufacturer = Build.MANUFACTURER;
        String manufacturer = zziy.K(rawManufacturer != null && rawManufacturer.contains(" ") ? rawManufacturer.replaceAll(" ", "_") : rawManufacturer);
        devicePairs[3] = new Pair<>("manufacturer", manufacturer);
        String codename;
        // Only API levels 21 to 26 get a name; for example SDK 30, or anything below 21, falls to
        // "unknown".
        switch (Build.VERSION.SDK_INT) {
            case 21:
            case 22:
                codename = "Lollipop";
                break;
            case 23:
                codename = "Marshmallow";
                break;
            case 24:
            case 25:
                codename = "Nougat";
                break;
            case 26:
                codename = "O";
                break;
            default:
                codename = "unknown";
                break;
        }
        devicePairs[4] = new Pair<>("os_codename", codename);
        String osVersion = zziy.K(Build.VERSION.RELEASE);
        devicePairs[5] = new Pair<>("os_version", osVersion);
        String product = zziy.K(Build.PRODUCT);
        devicePairs[6] = new Pair<>("product", product);
        String hardware = zziy.K(Build.HARDWARE);
        devicePairs[7] = new Pair<>("hardware", hardware);
        String displayVersion = zziy.K(Build.DISPLAY);
        devicePairs[8] = new Pair<>("display_version", displayVersion);
        j.n.b.j_2.e(devicePairs, "pairs");
        // The LinkedHashMap keeps the nine device keys in insertion order and is sized for nine
        // entries.
        LinkedHashMap deviceInfo = new LinkedHashMap<>(MapsKt.mapCapacity(9));
        MapsKt.putAll(deviceInfo, devicePairs);
        pairs[2] = new Pair<>("deviceInfo", deviceInfo);
        j.n.b.j_2.e(pairs, "pairs");
        // The top-level map is a plain HashMap, so its three keys have no defined order.
        HashMap map = new HashMap<>(MapsKt.mapCapacity(3));
        MapsKt.putAll(map, pairs);
        DocumentReference g = zziy.X(Firebase.a).a("users").g(this.email);
        j.n.b.j_2.d(g, "Firebase.firestore\n     \u2026         .document(email)");
        j.n.b.j_2.e(g, "$this$rxSet");
        j.n.b.j_2.e(map, "data");
        // Completable.create defers the SetDocumentCompletable work until subscription, and each
        // new subscription runs it again.
        Completable c = Completable.create(new SetDocumentCompletable(g, map));
        j.n.b.j_2.d(c, "Completable.create { emi\u2026teListener(emitter)\n    }");
        return c;
    }

    public DeviceProfileWriter(FirebaseUserRepository firebaseUserRepository, String str) {
        this.context = firebaseUserRepository;
        this.email = str;
    }
}
