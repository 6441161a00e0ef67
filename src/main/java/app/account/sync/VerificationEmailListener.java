/*
 * Shared completion listener for sending a verification email: it logs success or error through
 * Timber depending on it.o(), and neither outcome is passed on.
 */
package app.account.sync;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class VerificationEmailListener<TResult> implements OnCompleteListener<Void> {



    public static final VerificationEmailListener<Void> INSTANCE = new VerificationEmailListener<>();
    @Override
    public final void onComplete(Task<Void> it) {
        j.n.b.j_2.e(it, "it");
        if (it.o()) {
            Timber.d("sendVerificationEmail: success");
        } else {
            Timber.d("sendVerificationEmail: error");
        }

    }
}
