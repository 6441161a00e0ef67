/*
 * An RxJava Action that logs and then, only when FirebaseAuth has a current user, builds a Task
 * chain for that user and attaches VerificationEmailListener.INSTANCE to it.
 */
package app.account.sync;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzu;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.zzw;

import timber.log.Timber;

import io.reactivex.functions.Action;

public final class VerificationEmailSender implements Action {
    public final FirebaseUserRepository service;

    @Override
    public final void run() {
        FirebaseUserRepository firebaseUserRepository = this.service;
        // The repository is only checked here; a null one ends run with a NullPointerException
        // from throw null.
        if (firebaseUserRepository != null) {
            Timber.d("sendVerificationEmail: called");
            FirebaseAuth instance = FirebaseAuth.getInstance();
            j.n.b.j_2.d(instance, "FirebaseAuth.getInstance()");
            FirebaseUser currentUser = instance.f;
            // With no current user, or a null task, run returns without attaching a listener or
            // observing any task.
            if (currentUser != null) {
                Task task = FirebaseAuth.getInstance(currentUser.d1()).l(currentUser, false).h(new zzw(currentUser));
                if (task != null) {
                    ((zzu) task).c(TaskExecutors.a, VerificationEmailListener.INSTANCE);
                    return;
                }
                return;
            }
            return;
        }
        throw null;
    }

    public VerificationEmailSender(FirebaseUserRepository firebaseUserRepository) {
        this.service = firebaseUserRepository;
    }
}
