/*
 * Adds this instance's upload and download deltas to the traffic totals found in a snapshot and
 * writes the new totals back. apply reads the 'traffic' map, counts a missing or non-Long entry as
 * 0, stamps 'updateAt' from the current time, and returns what Extensions.rxSetWithMerge gives for
 * the target document.
 */
package app.account.sync;

import app.robo.vpn.common.utils.Extensions;
import com.google.android.gms.internal.measurement.zziy;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.ktx.Firebase;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class TrafficSyncFunction<T, R> implements Function {

    public final long uploadDelta;

    public final long downloadDelta;

    public final String collectionName;

    public final String documentId;

    @Override
    public Object apply(Object p0) {
        DocumentSnapshot snapshot = (DocumentSnapshot) p0;
        j.n.b.j_2.e(snapshot, "snapshot");
        Object trafficObject = snapshot.b(FieldPath.a("traffic"), DocumentSnapshot.ServerTimestampBehavior.j);
        // Anything that is not a Map, including an absent field, counts as no traffic so far.
        if (!(trafficObject instanceof Map)) {
            trafficObject = null;
        }

        Map traffic = (Map) trafficObject;
        Object uploadRaw = traffic != null ? traffic.get("upload") : null;
        if (!(uploadRaw instanceof Long)) {
            uploadRaw = null;
        }

        Long uploadLong = (Long) uploadRaw;
        // Only Long values are used; any other type, or no value, starts the total from 0.
        long upload = uploadLong != null ? (Long) uploadLong : 0L;
        Object downloadRaw = traffic != null ? traffic.get("download") : null;
        if (!(downloadRaw instanceof Long)) {
            downloadRaw = null;
        }

        Long downloadLong = (Long) downloadRaw;
        long download = downloadLong != null ? (Long) downloadLong : 0L;
        // Example: a stored upload of 1000 with uploadDelta 250 gives 1250; with no stored value
        // the result is just 250.
        upload += this.uploadDelta;
        download += this.downloadDelta;
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("upload", upload);
        pairs[1] = new Pair<>("download", download);
        Calendar now = Calendar.getInstance();
        j.n.b.j_2.d(now, "Calendar.getInstance()");
        pairs[2] = new Pair<>("updateAt", zziy.W0(now, null, 1));
        j.n.b.j_2.e(pairs, "pairs");
        int capacity = MapsKt.mapCapacity(3);
        // LinkedHashMap keeps the entries in the order upload, download, updateAt, which is also
        // their order in the log line.
        LinkedHashMap trafficMap = new LinkedHashMap<>(capacity);
        j.n.b.j_2.e(pairs, "$this$toMap");
        j.n.b.j_2.e(trafficMap, "destination");
        MapsKt.putAll(trafficMap, pairs);

        Map<String, Object> localProps = MapsKt.mapOf(new Pair<>("traffic", trafficMap));

        Timber.d("syncTraffic: " + localProps);

        // The write target comes from the collectionName and documentId given at construction, not
        // from the snapshot passed in.
        DocumentReference dr = zziy.X(Firebase.a).a(collectionName).g(documentId);
        j.n.b.j_2.d(dr, "Firebase.firestore\n     \u2026    .document(documentId)");

        return Extensions.rxSetWithMerge(dr, localProps);
    }

    public TrafficSyncFunction(long uploadDelta, long downloadDelta, String collectionName, String documentId) {
        this.uploadDelta = uploadDelta;
        this.downloadDelta = downloadDelta;
        this.collectionName = collectionName;
        this.documentId = documentId;
    }


}
