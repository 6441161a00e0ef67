/*
 * Stateless singleton that converts each DocumentSnapshot it receives into a User with
 * User.Companion.fromFirebase; its apply matches UserMapper's.
 */
package app.account.sync;

import app.robo.vpn.domain.model.User;

import com.google.firebase.firestore.DocumentSnapshot;

import io.reactivex.functions.Function;

public final class UserSnapshotMapper<T, R> implements Function {

    public static final UserSnapshotMapper<Object, User> INSTANCE = new UserSnapshotMapper<Object, User>();

    @Override
    public Object apply(Object p0) {
        DocumentSnapshot snapshot = (DocumentSnapshot) p0;
        j.n.b.j_2.e(snapshot, "it");
        return User.Companion.fromFirebase(snapshot);
    }
}
