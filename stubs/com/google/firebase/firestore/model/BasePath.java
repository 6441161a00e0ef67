// Stand-in for Firestore's BasePath: a path of segments.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

/**
 * d returns a FieldPath for any subclass, unlike Firestore.
 */
public abstract class BasePath {
    final List<String> segments;

    BasePath(List<String> segments) {
        this.segments = segments;
    }

    public BasePath d(BasePath tail) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(tail.segments);
        return new FieldPath(joined);
    }

    public int o() {
        return segments.size();
    }

    public String k(int i) {
        return segments.get(i);
    }
}
