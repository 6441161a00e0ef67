/*
 * Exposes a Firebase Auth call made from an email and password as a cold Observable of AuthResult.
 * Its steps match CreateUserSingle except that the request is a zzsk rather than a zzqm. Each
 * subscription reads api, app and tenantId from the FirebaseAuth instance and sends the request
 * through api.b. SingleResultListener then turns the Task into one emission plus completion, or an
 * error.
 */
package app.remote.firebase;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzqd;
import com.google.android.gms.internal.firebase_auth_api.zzsk;
import com.google.android.gms.internal.firebase_auth_api.zzvc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzu;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.zzs;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SignInWithEmailSingle<T> implements ObservableOnSubscribe<AuthResult> {
    public final FirebaseAuth auth;
    public final String email;
    public final String password;

    @Override
    public final void subscribe(ObservableEmitter<AuthResult> emitter) {
        j.n.b.j_2.e(emitter, "emitter");
        FirebaseAuth auth = this.auth;
        String email = this.email;
        String password = this.password;
        // If Preconditions.g throws for either string, no request is built, and RxJava's create
        // operator turns the exception into onError.
        Preconditions.g(email);
        Preconditions.g(password);
        zzqd api = auth.e;
        FirebaseApp app = auth.a;
        String tenantId = auth.j;
        // The zzs callback wraps this FirebaseAuth; both d and f are applied before the request
        // goes to api.b.
        zzs callback = new zzs(auth);
        zzvc request = new zzsk(email, password, tenantId);
        request.d(app);
        request.f(callback);
        Task task = api.b(request);
        j.n.b.j_2.d(task, "this.signInWithEmailAndPassword(email, password)");
        SingleResultListener<AuthResult> listener = new SingleResultListener<AuthResult>(emitter);
        ((zzu) task).c(TaskExecutors.a, listener);
    }


    public SignInWithEmailSingle(FirebaseAuth auth, String email, String password) {
        this.auth = auth;
        this.email = email;
        this.password = password;
    }
}
