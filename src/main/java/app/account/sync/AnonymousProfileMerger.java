/*
 * Merges a map of fields into the anonymous profile document for anonymousId, as a Kotlin
 * one-argument function. Each invoke first reads the document through Extensions.rxGet, then
 * flatMaps each emitted snapshot into an Observable built with SetDocumentMergeSingle over the
 * same reference and the caller's map. The write therefore runs only after a read emits; a failed
 * read skips it and its error reaches the ThrowableLogger consumer, as does a failed write. The
 * subscription starts inside invoke and is not returned, so callers cannot wait on or cancel it.
 */
package app.account.sync;

import com.google.android.gms.internal.measurement.zziy;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.ktx.Firebase;

import app.remote.firebase.SetDocumentMergeSingle;
import app.robo.vpn.common.utils.Extensions;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnonymousProfileMerger extends Lambda implements Function1 {
    public final String anonymousId;

    @Override
    public Object invoke(Object obj) {
        // Callers typed as Function1 land here; a non-Map argument fails the cast with
        // ClassCastException.
        invoke((Map) obj);
        return Unit.INSTANCE;
    }

    public AnonymousProfileMerger(String str) {
        super(1);
        this.anonymousId = str;
    }

    public final void invoke(final Map<String, Object> map) {
        j.n.b.j_2.e(map, "map");
        DocumentReference reference = zziy.X(Firebase.a).a("anonymous").g(this.anonymousId);
        j.n.b.j_2.d(reference, "Firebase.firestore\n     \u2026   .document(anonymousId)");
        // Reads the anonymous document first, then merges the data into it
        Observable observable = Extensions.rxGet(reference).flatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                DocumentSnapshot snapshot = (DocumentSnapshot) obj;
                j.n.b.j_2.e(snapshot, "it");
                snapshot.e("createAt");
                DocumentReference documentReference = zziy.X(Firebase.a).a("anonymous").g(AnonymousProfileMerger.this.anonymousId);
                j.n.b.j_2.d(documentReference, "Firebase.firestore\n     \u2026   .document(anonymousId)");
                Map data = map;
                j.n.b.j_2.e(documentReference, "$this$rxSetWithMerge2");
                j.n.b.j_2.e(data, "data");
                Observable result = Observable.create(new SetDocumentMergeSingle<>(documentReference, data));
                j.n.b.j_2.d(result, "Observable.create { emit\u2026eListener2(emitter)\n    }");
                return result;
            }
        });
        observable.subscribe(MergeResultConsumer.instance, new ActionConsumer(ThrowableLogger.INSTANCE));
    }
}
