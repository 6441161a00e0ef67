// Stand-in for OneSignal (push messaging): keeps the log levels, the init builder and the ids it was started with.
package g.d;

import android.content.Context;

public final class f2 {
    public enum p { VERBOSE, NONE }

    public enum s { Notification }

    public static final class g_2 {
        public Context a;
        public Object b;
        public Object c;
        public boolean g_4;
        public boolean i;
        public s j;

        public g_2(Context context, Object marker) {
            this.a = context;
        }
    }

    public static p g_4;
    public static p f;
    public static g_2 L = new g_2(null, null);
    public static String appId;
    public static String googleProjectNumber;

    public static void v(Context context, String googleProjectNumber, String appId, Object openedHandler, Object receivedHandler) {
        // Only stores the ids; OneSignal's own init also starts the SDK.
        f2.googleProjectNumber = googleProjectNumber;
        f2.appId = appId;
    }
}
