package app.account.sync;

import android.content.Context;
import android.content.pm.PackageManager;

import shared.vpn.app.domain.repository.ServerRepository;
import app.robo.vpn.common.MyApp;

import java.util.ArrayList;

public final class PlayStoreInstallCheck implements ServerRepository {

    /**
     * Holds True when the package is installed by Google Play Store.
     */
    public final boolean isFromPlayStore;

    public PlayStoreInstallCheck() {
        Context context = MyApp.appContext;
        String packageName = String.valueOf(context != null ? context.getPackageName() : null);

        j.n.b.j_2.e(packageName, "packageName");
        String[] elements = {"com.android.vending", "com.google.android.feedback"};
        j.n.b.j_2.e(elements, "elements");
        j.k.a installerCollection = new j.k.a<>(elements, true);
        ArrayList installers = new ArrayList<>(installerCollection);
        ArrayList validInstallers = new ArrayList<>(installers);
        Context appContext = MyApp.appContext;
        PackageManager packageManager;
        String installerPackageName;
        boolean res;
        if (appContext != null && (packageManager = appContext.getPackageManager()) != null
                && (installerPackageName = packageManager.getInstallerPackageName(packageName)) != null) {
            res = validInstallers.contains(installerPackageName);
        } else {
            res = false;
        }

        isFromPlayStore = res;
    }
}
