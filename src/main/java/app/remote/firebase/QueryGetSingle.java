/*
 * Turns the Task<QuerySnapshot> that query.a() returns into a cold Observable source. Each
 * subscription issues a new call, and SingleResultListener emits the non-null snapshot and then
 * completes, or fails with the task's error.
 */
package app.remote.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzu;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class QueryGetSingle<T> implements ObservableOnSubscribe<QuerySnapshot> {
    public final Query query;

    @Override
    public final void subscribe(ObservableEmitter<QuerySnapshot> emitter) {
        j.n.b.j_2.e(emitter, "emitter");
        Task<QuerySnapshot> task = query.a();
        j.n.b.j_2.d(task, "this.get()");
        SingleResultListener<QuerySnapshot> listener = new SingleResultListener<QuerySnapshot>(emitter);
        ((zzu) task).c(TaskExecutors.a, listener);
    }


    public QueryGetSingle(Query query) {
        this.query = query;
    }
}
