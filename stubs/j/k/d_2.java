// Stand-in for kotlin.collections.EmptyList (shrunk name j.k.d_2): g_4 is the shared empty list.
package j.k;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class d_2 {
    public static final List<Object> g_4 = CollectionsKt.emptyList();
}
