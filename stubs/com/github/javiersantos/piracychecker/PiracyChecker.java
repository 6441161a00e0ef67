// Stand-in for PiracyChecker (licence check): it always refuses the licence; there is no key and no way to pass.
package com.github.javiersantos.piracychecker;

import android.content.Context;
import android.content.Intent;

import com.github.javiersantos.piracychecker.enums.Display;

public class PiracyChecker {
    private final Context context;
    private Display display;
    private int layout;
    private String preferencesName;
    private String preferenceKey;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    public void display(Display display) {
        this.display = display;
    }

    public void withActivityLayout(int layout) {
        this.layout = layout;
    }

    /**
     * The licence key is ignored in this stub, whereas the PiracyChecker library uses it for
     * Google Play licensing.
     */
    public void enableGooglePlayLicensing(String licenseKey) {
    }

    public void saveResultToSharedPreferences(String preferencesName, String preferenceKey) {
        this.preferencesName = preferencesName;
        this.preferenceKey = preferenceKey;
    }

    public void start() {
        if (preferencesName != null) {
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit().putBoolean(preferenceKey, false).apply();
        }
        if (display == Display.ACTIVITY) {
            context.startActivity(new Intent(context, LicenseActivity.class).putExtra("layout", layout));
        }
    }
}
