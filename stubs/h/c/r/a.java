// Stand-in for RxJava 2's Action (shrunk name h.c.r.a).
package h.c.r;

import io.reactivex.functions.Action;

public interface a extends Action {
}
