// Stand-in for Firebase Remote Config: defaults read from an XML resource; no remote template exists here.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * setConfigSettingsAsync ignores its settings; setDefaultsAsync parses on the calling thread and
 * fails unless FirebaseApp.initializeApp ran first.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    public final Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.e(null);
    }

    // Reads <entry><key>k</key><value>v</value></entry> pairs.
    public Task<Void> setDefaultsAsync(int xmlResId) {
        return Tasks.call(Runnable::run, () -> {
            XmlResourceParser xml = FirebaseApp.getInstance().a.getResources().getXml(xmlResId);
            String tag = null;
            String key = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = xml.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    defaults.put(key, xml.getText());
                }
            }
            return null;
        });
    }

    // Nothing is fetched, so activation changes nothing.
    public Task<Boolean> fetchAndActivate() {
        return Tasks.e(false);
    }
}
