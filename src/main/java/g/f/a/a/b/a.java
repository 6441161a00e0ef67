package g.f.a.a.b;

import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a Completable on the io scheduler and delivers on the main thread.
 */
public final class a {
    public static final CompletableTransformer a_4 = upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
}
