/*
 * Turns the Task<QuerySnapshot> that collection.a() returns into a cold Observable source. Every
 * subscription starts a new call, and SingleResultListener emits the non-null snapshot and then
 * completes, or fails with the task's error.
 */
package app.remote.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzu;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CollectionGetSingle<T> implements ObservableOnSubscribe<QuerySnapshot> {
    public final CollectionReference collection;

    @Override
    public final void subscribe(ObservableEmitter<QuerySnapshot> emitter) {
        j.n.b.j_2.e(emitter, "emitter");
        Task<QuerySnapshot> task = collection.a();
        j.n.b.j_2.d(task, "this.get()");
        // The listener is passed with TaskExecutors.a to the task's c method; nothing reaches the
        // emitter until the task calls onComplete.
        SingleResultListener<QuerySnapshot> listener = new SingleResultListener<QuerySnapshot>(emitter);
        ((zzu) task).c(TaskExecutors.a, listener);
    }


    public CollectionGetSingle(CollectionReference collection) {
        this.collection = collection;
    }
}
