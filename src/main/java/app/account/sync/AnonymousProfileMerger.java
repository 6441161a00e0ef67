package app.account.sync;

import app.robo.vpn.common.utils.Extensions;
import com.google.android.gms.internal.measurement.zziy;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.ktx.Firebase;

import app.remote.firebase.SetDocumentMergeSingle;

import java.util.Map;

/**
 * Merges a map into the anonymous document for anonymousId. The reference is built again inside
 * the read callback with the same id.
 */
public final class AnonymousProfileMerger extends j.n.b.k_2 implements j.n.a.l_2 {
    public final String anonymousId;

    @Override
    public Object b(Object obj) {
        invoke((Map) obj);
        return j.j_2.a;
    }

    public AnonymousProfileMerger(String str) {
        super(1);
        this.anonymousId = str;
    }

    /**
     * The map must be non-null; it is captured here and written as it is once the read has
     * produced a snapshot.
     */
    public final void invoke(final Map<String, Object> map) {
        j.n.b.j_2.e(map, "map");
        DocumentReference reference = zziy.X(Firebase.a).a("anonymous").g(this.anonymousId);
        j.n.b.j_2.d(reference, "Firebase.firestore\n     \u2026   .document(anonymousId)");
        // Reads the anonymous document first, then merges the data into it
        h.c.h_2 observable = Extensions.rxGet(reference).d(new h.c.r.c() {
            @Override
            public Object d(Object obj) {
                DocumentSnapshot snapshot = (DocumentSnapshot) obj;
                j.n.b.j_2.e(snapshot, "it");
                snapshot.e("createAt");
                DocumentReference documentReference = zziy.X(Firebase.a).a("anonymous").g(AnonymousProfileMerger.this.anonymousId);
                j.n.b.j_2.d(documentReference, "Firebase.firestore\n     \u2026   .document(anonymousId)");
                Map data = map;
                j.n.b.j_2.e(documentReference, "$this$rxSetWithMerge2");
                j.n.b.j_2.e(data, "data");
                h.c.h_2 result = h.c.h_2.c(new SetDocumentMergeSingle<>(documentReference, data));
                j.n.b.j_2.d(result, "Observable.create { emit\u2026eListener2(emitter)\n    }");
                return result;
            }
        });
        // Nothing comes back to the caller; outcomes reach only MergeResultConsumer or
        // ThrowableLogger through ActionConsumer.
        observable.h(MergeResultConsumer.instance, new ActionConsumer(ThrowableLogger.INSTANCE));
    }
}
