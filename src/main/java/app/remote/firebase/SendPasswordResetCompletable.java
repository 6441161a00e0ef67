/*
 * Wraps a Firebase Auth call that takes only an email as a cold Completable. Each subscription
 * builds ActionCodeSettings through a1 and sets its o field to 1. It then creates a zzsa request
 * from the email, settings, tenantId and an operation-name string, binds it to the FirebaseApp
 * with d, and sends it through api.b. CompletableTaskListener completes or fails the Completable
 * from the resulting Task without emitting a value.
 */
package app.remote.firebase;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzqd;
import com.google.android.gms.internal.firebase_auth_api.zzsa;
import com.google.android.gms.internal.firebase_auth_api.zzvc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzu;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class SendPasswordResetCompletable implements CompletableOnSubscribe {
    public final FirebaseAuth auth;
    public final String email;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        j.n.b.j_2.e(emitter, "emitter");
        FirebaseAuth auth = this.auth;
        String email = this.email;
        Preconditions.g(email);
        Preconditions.g(email);
        ActionCodeSettings settings = ActionCodeSettings.a1();
        settings.o = 1;
        zzqd api = auth.e;
        FirebaseApp app = auth.a;
        String tenantId = auth.j;
        settings.o = 1;
        zzvc request = new zzsa(email, settings, tenantId, "sendPasswordResetEmail");
        request.d(app);
        // Any exception thrown before this point, such as from the Preconditions.g checks, leaves
        // subscribe and is delivered by RxJava's create operator as onError.
        Task task = api.b(request);
        j.n.b.j_2.d(task, "this.sendPasswordResetEmail(email)");
        CompletableTaskListener listener = new CompletableTaskListener(emitter);
        ((zzu) task).c(TaskExecutors.a, listener);
    }


    public SendPasswordResetCompletable(FirebaseAuth auth, String email) {
        this.auth = auth;
        this.email = email;
    }
}
