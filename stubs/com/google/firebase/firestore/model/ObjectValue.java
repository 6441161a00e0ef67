// Stand-in for Firestore's ObjectValue: fields as nested maps.
package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ObjectValue {
    public final Map<String, Object> a = new LinkedHashMap<>();

    public void i(FieldPath path, Value value) {
        parent(a, path, true).put(path.k(path.o() - 1), value.a);
    }

    // The map that holds the path's last field; made on the way when create is set, else null if missing.
    public static Map<String, Object> parent(Map<String, Object> map, BasePath path, boolean create) {
        for (int i = 0; map != null && i < path.o() - 1; i++) {
            Object next = map.get(path.k(i));
            if (!(next instanceof Map) && create) {
                map.put(path.k(i), next = new LinkedHashMap<String, Object>());
            }
            map = next instanceof Map ? (Map<String, Object>) next : null;
        }
        return map;
    }
}
