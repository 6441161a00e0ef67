package app.account.sync;

import timber.log.Timber;

public final class MergeResultConsumer implements h.c.r.b_2 {
    public static final MergeResultConsumer instance = new MergeResultConsumer();

    @Override
    public final void b(Object p0) {
        Timber.d("merge into the anonymous profile: %s", p0);
    }
}
