package app.remote.firebase;

import app.robo.vpn.common.utils.Extensions;
import android.util.Patterns;


import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A utility class for looking up icons by name and checking emails.
 */
public final class CountryFlags {
    public static final CountryFlags instance = null;

    // Lazily read Android ID
    public static final Lazy androidIdProvider =
            LazyKt.lazy(AndroidIdProvider.INSTANCE);

    /**
     * Finds the resource ID of an icon based on its name.
     *
     * @param name The name of the icon.
     * @return The resource ID, -1 if not found, or null if the name is null.
     */
    public static final Integer getIconResId(final String name) {
        // A null name gives null, not -1, so callers must handle both.
        if (name == null) return null;

        // Attempt to find the icon by exact name
        int resId = Extensions.drawableIdByName(name);

        // If not found, try with 'ic_' prefix
        if (resId == -1) {
            // Each fallback runs only while the previous lookup returned -1.
            resId = Extensions.drawableIdByName("ic_" + name);
        }

        // If still not found, try with 'ic_' prefix and the first letter of the name
        if (resId == -1) {
            // This uses just the first character. A zero-length name reaching this step throws.
            resId = Extensions.drawableIdByName("ic_" + name.subSequence(0, 1));
        }

        return resId;
    }

    /**
     * Checks if a string is a valid email address.
     *
     * @param email The email string to check.
     * @return True if the email is valid; otherwise, false.
     */
    public static final boolean isValidEmail(final String email) {
        j.n.b.j_2.e(email, "email");
        // The whole string must match the platform email pattern; a partial match is false.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
