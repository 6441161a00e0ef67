// Stand-in for RxJava 2's ObservableDoOnLifecycle (shrunk name h.c.s.e.b.e_2).
package h.c.s.e.b;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;

public final class e_2<T> extends h.c.h_2<T> {
    public e_2(Observable<T> source, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        super(new ObservableDoOnLifecycle<>(source, onSubscribe, onDispose));
    }
}
