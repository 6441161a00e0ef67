/*
 * Follows an authentication step with a read of the account's record: apply passes the AuthResult
 * only to j_2.e and returns Extensions.rxGet for the document named by email in the 'users'
 * collection.
 */
package app.account.sync;

import app.robo.vpn.common.utils.Extensions;
import com.google.android.gms.internal.measurement.zziy;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.ktx.Firebase;

import io.reactivex.functions.Function;

public final class UserDocumentFetcher<T, R> implements Function {

    public final String email;

    @Override
    public Object apply(Object p0) {
        AuthResult it = (AuthResult) p0;
        j.n.b.j_2.e(it, "it");
        DocumentReference dr = zziy.X(Firebase.a).a("users").g(this.email);
        j.n.b.j_2.d(dr, "Firebase.firestore\n     \u2026         .document(email)");
        return Extensions.rxGet(dr);
    }

    public UserDocumentFetcher(String email) {
        this.email = email;
    }
}
