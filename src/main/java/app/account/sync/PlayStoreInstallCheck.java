/*
 * Acts as a ServerRepository that also runs an install check. The constructor records once whether
 * this app's package was installed by com.android.vending or com.google.android.feedback.
 * getServers returns an Observable from CollectionGetSingle over the 'servers' collection and maps
 * each emitted snapshot to a new list of Server.
 */
package app.account.sync;

import android.content.Context;
import android.content.pm.PackageManager;

import shared.vpn.app.domain.repository.ServerRepository;
import app.remote.firebase.CollectionGetSingle;
import app.robo.vpn.common.MyApp;
import app.robo.vpn.domain.model.Server;

import com.google.android.gms.internal.measurement.zziy;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.ktx.Firebase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;

public final class PlayStoreInstallCheck implements ServerRepository {

    /**
     * Holds True when the package is installed by Google Play Store.
     */
    public final boolean isFromPlayStore;

    public PlayStoreInstallCheck() {
        Context context = MyApp.appContext;
        // A null context gives the text 'null' rather than a null reference.
        String packageName = String.valueOf(context != null ? context.getPackageName() : null);

        j.n.b.j_2.e(packageName, "packageName");
        String[] elements = {"com.android.vending", "com.google.android.feedback"};
        j.n.b.j_2.e(elements, "elements");
        ArrayList installers = CollectionsKt.arrayListOf(elements);
        ArrayList validInstallers = new ArrayList<>(installers);
        Context appContext = MyApp.appContext;
        PackageManager packageManager;
        String installerPackageName;
        boolean res;
        // If anything is missing (no context, no package manager, or no installer recorded for the
        // package), the flag stays false. Example: installer com.android.vending gives true; any
        // other name gives false.
        if (appContext != null && (packageManager = appContext.getPackageManager()) != null
                && (installerPackageName = packageManager.getInstallerPackageName(packageName)) != null) {
            res = validInstallers.contains(installerPackageName);
        } else {
            res = false;
        }

        isFromPlayStore = res;
    }

    // Each document of the "servers" collection becomes one Server, in a list its receiver may change.
    @Override
    public Observable<List<Server>> getServers() {
        return Observable.create(new CollectionGetSingle<>(zziy.X(Firebase.a).a("servers"))).map(snapshot -> {
            List<Server> servers = new ArrayList<>();
            for (DocumentSnapshot document : snapshot.documents) {
                // Each field is cast directly, so a value of another type throws inside map and
                // reaches subscribers as an error.
                servers.add(new Server((String) document.e("countryCode"), (String) document.e("country"), (String) document.e("state"), (Boolean) document.e("premium")));
            }
            return servers;
        });
    }
}
