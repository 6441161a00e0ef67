// Stand-in for kotlin's collection helpers (shrunk name j.k.b_2): a = firstOrNull, b = listOf, d = putAll of pairs.
package j.k;

import java.util.List;
import java.util.Map;

import j.d_2;
import kotlin.collections.CollectionsKt;

public final class b_2 {
    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> b(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <K, V> void d(Map<? super K, ? super V> map, d_2<? extends K, ? extends V>[] pairs) {
        for (d_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.a, pair.b);
        }
    }
}
