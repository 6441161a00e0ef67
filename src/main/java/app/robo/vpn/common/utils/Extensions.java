/*
 * Static helpers around one process-wide bus: postEvent pushes into the events subject, and since
 * a PublishSubject replays nothing, only subscribers attached at that moment see the event. The
 * preference and drawable helpers go through MyApp.appContext, so it must be set first; the
 * Firestore helpers wrap a read or a merge write in an Observable that starts its work on each
 * subscription.
 */
package app.robo.vpn.common.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import app.remote.firebase.DocumentGetSingle;
import app.remote.firebase.SetDocumentMergeSingle;
import app.robo.vpn.common.MyApp;

import com.google.firebase.firestore.DocumentReference;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;

/**
 * The app's helper functions: event bus, preference flags, dp to px, drawables by name and
 * Firestore reads and merges as observables.
 */
public final class Extensions {
    public static final PublishSubject<Object> events = PublishSubject.create();

    public static void postEvent(Object sender, Object event) {
        // The sender argument is ignored; only the event reaches subscribers.
        events.onNext(event);
    }

    public static void putFlag(String key, boolean value) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a read
        // right after sees the new value.
        PreferenceManager.getDefaultSharedPreferences(MyApp.appContext).edit().putBoolean(key, value).apply();
    }

    public static int dpToPx(Context context, float dp) {
        // The cast truncates rather than rounds: 10dp at density 2.625 is 26.25, giving 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static int drawableIdByName(String name) {
        int id = MyApp.appContext.getResources().getIdentifier(name, "drawable", MyApp.appContext.getPackageName());
        // getIdentifier gives 0 for an unknown name; it becomes -1, which
        // SelectionItemView.setFlag treats as no flag.
        return id == 0 ? -1 : id;
    }

    public static Observable rxGet(DocumentReference reference) {
        return Observable.create(new DocumentGetSingle<>(reference));
    }

    public static Observable rxSetWithMerge(DocumentReference reference, Map<String, Object> data) {
        return Observable.create(new SetDocumentMergeSingle<>(reference, data));
    }
}
