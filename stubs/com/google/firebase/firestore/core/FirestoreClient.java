// Stand-in for Firestore's client and backend: the documents of the process (path to fields) and their writes.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.PatchMutation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Unlike Firestore's client, which syncs with a server, this keeps every document in a static map,
 * so data lasts only for the process and instances share it. Patches in d apply one at a time on
 * the calling thread, so a failing patch leaves earlier ones written, where Firestore commits a
 * batch atomically.
 */
public final class FirestoreClient {
    private static final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();

    public Task<Void> d(List<PatchMutation> mutations) {
        return Tasks.call(Runnable::run, () -> {
            for (PatchMutation mutation : mutations) {
                patch(mutation);
            }
            return null;
        });
    }

    // Each masked field takes its value from the patch, or is deleted where the patch has none.
    private static synchronized void patch(PatchMutation m) throws Exception {
        Map<String, Object> document = documents.get(m.key.a);
        if (document == null && m.precondition.exists) {
            throw new Exception("no such document to patch: " + m.key.a);
        }
        if (document == null) {
            documents.put(m.key.a, document = new LinkedHashMap<>());
        }
        for (FieldPath path : m.mask.a) {
            String name = path.k(path.o() - 1);
            Map<String, Object> from = ObjectValue.parent(m.value.a, path, false);
            Object value = from == null ? null : from.get(name);
            Map<String, Object> to = ObjectValue.parent(document, path, true);
            if (value == null) {
                to.remove(name);
            } else {
                to.put(name, value instanceof Map ? merge(new LinkedHashMap<>(), (Map<?, ?>) value) : value);
            }
        }
    }

    public static synchronized void write(String path, Map<?, ?> data, boolean merge) {
        Map<String, Object> document = documents.get(path);
        documents.put(path, merge(merge && document != null ? document : new LinkedHashMap<>(), data));
    }

    public static synchronized Map<String, Object> read(String path) {
        Map<String, Object> document = documents.get(path);
        return document == null ? null : merge(new LinkedHashMap<>(), document);
    }

    public static synchronized List<String> list(String collection) {
        List<String> paths = new ArrayList<>();
        for (String path : documents.subMap(collection + "/", collection + "0").keySet()) {
            if (path.indexOf('/', collection.length() + 1) < 0) {
                paths.add(path);
            }
        }
        return paths;
    }

    // Nested maps merge field by field; a delete marker removes its field.
    private static Map<String, Object> merge(Map<String, Object> into, Map<?, ?> data) {
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            String name = (String) entry.getKey();
            Object value = entry.getValue();
            Object old = into.get(name);
            if (value instanceof FieldValue) {
                into.remove(name);
            } else {
                into.put(name, value instanceof Map ? merge(old instanceof Map ? (Map<String, Object>) old : new LinkedHashMap<>(), (Map<?, ?>) value) : value);
            }
        }
        return into;
    }
}
