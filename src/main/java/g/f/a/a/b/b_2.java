package g.f.a.a.b;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs an Observable on the io scheduler and delivers on the main thread.
 */
public final class b_2 {
    public static final ObservableTransformer a_4 = upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
}
