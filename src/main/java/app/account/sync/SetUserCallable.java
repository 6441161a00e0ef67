package app.account.sync;

import app.robo.vpn.domain.model.User;

import com.google.android.gms.internal.measurement.zziy;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.ktx.Firebase;

import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

/**
 * Writes data to the user's document with SetOptions.d and returns listOf(callback) without
 * waiting for the set to finish.
 */
public final class SetUserCallable<V> implements Callable {
    public final g.b.a.a.h_2 callback;
    public final Map data;
    public final User user;

    @Override
    public Object call() {
        zziy.X(Firebase.a).a("users").g(this.user.getEmail()).b(this.data, SetOptions.d);
        return CollectionsKt.listOf(this.callback);
    }

    public SetUserCallable(User user, Map map, g.b.a.a.h_2 callback) {
        this.user = user;
        this.data = map;
        this.callback = callback;
    }
}
