/*
 * Builds and submits a Firestore PatchMutation for the document reached from "users" and
 * user.getEmail(). call() turns the updates map into an ObjectValue of new values, a FieldMask of
 * touched paths and a transform list, all gathered by one ParseAccumulator. These three parts and
 * a precondition are wrapped in the mutation and handed to the FirestoreClient. The write's result
 * stays inside this method; callers see only the returned list.
 */
package app.account.sync;

import app.robo.vpn.domain.model.User;

import com.google.android.gms.internal.measurement.zziy;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.UserDataReader;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.UserData;
import com.google.firebase.firestore.model.BasePath;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.FieldTransform;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.model.mutation.Precondition;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.firestore.util.Preconditions;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.ktx.Firebase;
import com.google.firestore.v1.Value;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;

/**
 * Patches the user's document field by field from updates, leaving fields not named in updates
 * untouched. The call returns EmptyList.INSTANCE without waiting for the write.
 */
public final class PatchUserCallable<V> implements Callable {
    public final User user;
    /**
     * Keys are cast to String and read as field paths; values are either
     * FieldValue.DeleteFieldValue or data the UserDataReader parses.
     */
    public final Map updates;

    @Override
    public Object call() {
        DocumentReference reference = zziy.X(Firebase.a).a("users").g(this.user.getEmail());
        Map updates = this.updates;
        UserDataReader dataReader = reference.b.f;
        // A Firestore instance without a UserDataReader ends call with a NullPointerException from
        // throw null.
        if (dataReader == null) {
            throw null;
        }
        Preconditions.b(updates, "Provided update data must not be null.");
        // Parses the update map into a patch of the user document
        UserData.Source source = UserData.Source.Update;
        UserData.ParseAccumulator accumulator = new UserData.ParseAccumulator(source);
        UserData.ParseContext context = accumulator.a();
        ObjectValue value = new ObjectValue();
        // Entries are handled in the map's own iteration order, and a non-String key fails the
        // cast with ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) updates.entrySet()) {
            FieldPath fieldPath = com.google.firebase.firestore.FieldPath.a((String) entry.getKey()).a_4;
            Object fieldValue = entry.getValue();
            // A delete entry registers only its path with the context, so its path joins the mask
            // with no value in the ObjectValue.
            if (fieldValue instanceof FieldValue.DeleteFieldValue) {
                context.a(fieldPath);
                continue;
            }
            BasePath basePath = context.b;
            // With no base path on the context, the child context gets a null path and the segment
            // loop below is skipped.
            FieldPath path = basePath == null ? null : (FieldPath) basePath.d(fieldPath);
            UserData.ParseAccumulator parentAccumulator = context.a_4;
            int i = 0;
            UserData.ParseContext childContext = new UserData.ParseContext(parentAccumulator, path, false);
            if (childContext.b != null) {
                for (; i < childContext.b.o(); i++) {
                    childContext.f(childContext.b.k(i));
                }
            }
            Value parsedValue = dataReader.b(fieldValue, childContext);
            // A value that parses to null is neither masked nor stored, so that key drops out of
            // the patch entirely.
            if (parsedValue != null) {
                context.a(fieldPath);
                value.i(fieldPath, parsedValue);
            }
        }
        Set<FieldPath> maskPaths = accumulator.b;
        FieldMask mask = new FieldMask(maskPaths);
        // The transform list is wrapped unmodifiable before it goes into ParsedUpdateData and the
        // mutation.
        List list = Collections.unmodifiableList(accumulator.c);
        UserData.ParsedUpdateData data = new UserData.ParsedUpdateData(value, mask, list);
        // Sends the patch without requiring the document to exist beforehand
        FirestoreClient client = reference.b.h;
        DocumentKey key = reference.a_4;
        Precondition precondition = Precondition.a(true);
        ObjectValue objectValue = data.a;
        FieldMask fieldMask = data.b;
        List<FieldTransform> transforms = data.c;
        // Exactly one mutation is submitted, so every entry of updates lands in the same write;
        // the value returned by the chained call on Executors.b and Util.b is discarded.
        client.d(Collections.singletonList(new PatchMutation(key, objectValue, fieldMask, precondition, transforms))).g(Executors.b, Util.b);
        return EmptyList.INSTANCE;
    }

    public PatchUserCallable(User user, Map map) {
        this.user = user;
        this.updates = map;
    }
}
