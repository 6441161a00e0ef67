/*
 * Logs each value it receives at debug level through Timber; it holds no state, so the one shared
 * instance can serve every caller.
 */
package app.account.sync;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class MergeResultConsumer implements Consumer {
    public static final MergeResultConsumer instance = new MergeResultConsumer();

    @Override
    public final void accept(Object p0) {
        Timber.d("merge into the anonymous profile: %s", p0);
    }
}
