package app.robo.vpn.common.utils;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Run a Completable or an Observable on the io scheduler and deliver on the main thread.
 */
public final class IoToMainTransformers {
    /**
     * Work runs on the io pool. Results, errors and completion reach the subscriber on the main
     * thread, so it may touch views.
     */
    public static final CompletableTransformer COMPLETABLE = upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    public static final ObservableTransformer OBSERVABLE = upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
}
