// Stand-in for Firestore's UserData: the parse of an update into field paths and values.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.FieldTransform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * ParseAccumulator ignores its source and ParseContext its third argument; f rejects only empty
 * segments, not the __-wrapped names Firestore also refuses in writes.
 */
public final class UserData {
    public enum Source { Update }

    public static final class ParseAccumulator {
        public final Set<FieldPath> b = new LinkedHashSet<>();
        public final List<FieldTransform> c = new ArrayList<>();

        public ParseAccumulator(Source source) {
        }

        public ParseContext a() {
            return new ParseContext(this, new FieldPath(Collections.emptyList()), false);
        }
    }

    public static final class ParseContext {
        public final ParseAccumulator a_4;
        public final FieldPath b;

        public ParseContext(ParseAccumulator accumulator, FieldPath path, boolean arrayElement) {
            a_4 = accumulator;
            b = path;
        }

        public void a(FieldPath path) {
            a_4.b.add(path);
        }

        public void f(String segment) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("empty field name");
            }
        }
    }

    public static final class ParsedUpdateData {
        public final ObjectValue a;
        public final FieldMask b;
        public final List<FieldTransform> c;

        public ParsedUpdateData(ObjectValue value, FieldMask mask, List<FieldTransform> transforms) {
            a = value;
            b = mask;
            c = transforms;
        }
    }
}
