/*
 * Exercises the RxJava wrappers around Firebase Auth and Firestore. Each wrapper is passed to
 * Observable.create or Completable.create and subscribed with a TestObserver. await then pumps the
 * main looper until that observer terminates, and the test asserts on the observer it returns.
 * Fields are rebuilt for every test method, so each test gets a fresh email, a fresh collection
 * and an empty loading list. The proxy view writes into that list, and the loading tests read it.
 */
package app.remote.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.internal.firebase_auth_api.zzqd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shared.vpn.app.common.base.MvpView;

@RunWith(RobolectricTestRunner.class)
public class FirebaseRxTest {
    private final String email = "r" + System.nanoTime() + "@robo.test";
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    /**
     * The per-instance collection name keeps documents written by other tests out of the size
     * counts below.
     */
    private final CollectionReference items = FirebaseFirestore.getInstance().a("items" + System.nanoTime());
    private final List<Object> loading = new ArrayList<>();
    /**
     * The proxy answers every MvpView call with null and records only the argument of setLoading;
     * a null return is fine for void methods, but one with a primitive return type would throw
     * NullPointerException.
     */
    private final MvpView view = (MvpView) Proxy.newProxyInstance(MvpView.class.getClassLoader(), new Class[]{MvpView.class},
            (proxy, method, args) -> {
                if (method.getName().equals("setLoading")) {
                    loading.add(args[0]);
                }
                return null;
            });

    // Runs the main looper until the observer has ended (or a while, for work nobody observes).
    public static <T extends TestObserver<?>> T await(T observer) throws InterruptedException {
        // With an observer, the loop stops as soon as it terminates, after at most 200 rounds, or
        // about a second of 5 ms sleeps. With null, it runs all 200 rounds of 2 ms. The idle after
        // the loop flushes callbacks posted at termination.
        for (int i = 0; i < 200 && (observer == null || !observer.isTerminated()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(observer == null ? 2 : 5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }

    @Test
    public void passwordResetMailsTheAccount() throws Exception {
        // The account is created first, without checking its result, so the reset below targets an
        // existing user.
        await(Observable.create(new CreateUserSingle<>(auth, email, "secret1")).test());
        await(Completable.create(new SendPasswordResetCompletable(auth, email)).test()).assertComplete();
        assertTrue(zzqd.outbox.contains("sendPasswordResetEmail " + email));
    }

    @Test
    public void passwordResetForAnUnknownEmailFails() throws Exception {
        // This instance's email was never registered, so the reset ends with the user-not-found
        // error message.
        await(Completable.create(new SendPasswordResetCompletable(auth, email)).test()).assertErrorMessage("ERROR_USER_NOT_FOUND");
    }

    @Test
    public void documentsAreWrittenMergedAndRead() throws Exception {
        DocumentReference a = items.g("a");
        // A full set writes n and m.x, and the merge adds m.y while keeping x, so m reads back as
        // {x=1, y=2}. Both the collection and the query see a and b. A final plain set replaces a,
        // so m is gone.
        await(Completable.create(new SetDocumentCompletable(a, Map.of("n", 1L, "m", Map.of("x", 1L)))).test()).assertComplete();
        await(Completable.create(new SetDocumentMergeCompletable(a, Map.of("m", Map.of("y", 2L)))).test()).assertComplete();
        await(Observable.create(new SetDocumentMergeSingle<>(items.g("b"), Map.of("n", 2L))).test()).assertValue(true);
        assertEquals(Map.of("x", 1L, "y", 2L), await(Observable.create(new DocumentGetSingle<>(a)).test()).values().get(0).e("m"));
        assertEquals(2, await(Observable.create(new CollectionGetSingle<>(items)).test()).values().get(0).documents.size());
        assertEquals(2, await(Observable.create(new QueryGetSingle<>(items)).test()).values().get(0).documents.size());
        await(Completable.create(new SetDocumentCompletable(a, Map.of("n", 3L))).test());
        assertNull(await(Observable.create(new DocumentGetSingle<>(a)).test()).values().get(0).e("m"));
    }

    @Test
    public void loadingShowsWhileACompletableRuns() throws Exception {
        await(Completable.wrap(new LoadingCompletableTransformer(view).apply(Completable.create(new SetDocumentCompletable(items.g("a"), Map.of())))).test())
                .assertComplete();
        // The transformer reports loading true on subscribe and false on completion, giving
        // exactly this two-element list.
        assertEquals(List.of(true, false), loading);
    }

    @Test
    public void loadingEndsOnDispose() {
        // Disposing at once, with no await, still records true then false, so the flag is cleared
        // on disposal and not only on termination.
        Observable.wrap(new LoadingFlowableTransformer<>(view).apply(Observable.create(new DocumentGetSingle<>(items.g("a"))))).test().dispose();
        assertEquals(List.of(true, false), loading);
    }
}
