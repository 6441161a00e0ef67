// Stand-in for kotlin.collections.ArrayAsCollection (shrunk name j.k.a): the elements of an array as a collection.
package j.k;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class a<T> extends ArrayList<T> {
    public a(T[] values, boolean isVarargs) {
        super(CollectionsKt.listOf(values));
    }
}
