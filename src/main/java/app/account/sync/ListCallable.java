/*
 * Keeps the list given at construction and returns that same list from call, so
 * Observable.fromCallable emits it only when subscribed.
 */
package app.account.sync;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListCallable<V> implements Callable<List<? extends g.b.a.a.h_2>> {


    public final List<? extends g.b.a.a.h_2> list;

    public ListCallable(List<g.b.a.a.h_2> purchases) {
        this.list = purchases;
    }

    @Override
    public List<? extends g.b.a.a.h_2> call() {
        return this.list;
    }
}
