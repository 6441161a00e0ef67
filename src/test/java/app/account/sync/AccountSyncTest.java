/*
 * Robolectric tests driving the account code against an in-memory Firebase: sign-up writes a
 * profile and sends a verification mail, sign-in yields the user of its document, traffic sync
 * adds deltas to stored counters, purchase sync updates the anonymous profile, and user writes
 * merge only the named fields. Each chain goes through FirebaseRxTest.await before its results are
 * checked, and stored documents are then read back with FirestoreClient.read.
 */
package app.account.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import app.remote.firebase.CountryFlags;
import app.remote.firebase.CreateUserSingle;
import app.remote.firebase.EntryPoint;
import app.remote.firebase.FirebaseRxTest;
import app.remote.firebase.SignInWithEmailSingle;
import app.robo.vpn.common.utils.Extensions;
import app.robo.vpn.domain.model.User;

import com.google.android.gms.internal.firebase_auth_api.zzqd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.core.FirestoreClient;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountSyncTest {
    // The in-memory server lives as long as the process, so each test has its own account.
    private final String email = "u" + System.nanoTime() + "@robo.test";
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    private final FirebaseUserRepository repository = new FirebaseUserRepository();

    /**
     * Creates the account, writes its device profile, then sends the verification mail, which
     * doOnComplete only does once the profile write has completed. Calling it twice in one test
     * reuses the same email, which the taken-email test relies on.
     */
    private TestObserver<Void> signUp(String password) throws InterruptedException {
        // Set before the chain runs, since the profile writer receives this repository.
        repository.context = RuntimeEnvironment.getApplication();
        return FirebaseRxTest.await(Observable.create(new CreateUserSingle<>(auth, email, password))
                .flatMapCompletable(new DeviceProfileWriter<>(repository, email))
                .doOnComplete(new VerificationEmailSender(repository)).test());
    }

    /**
     * Reads the user document, applies an upload delta of 10 and a download delta of 20, expects
     * true, then returns the stored traffic map.
     */
    private Map<String, Object> syncTraffic() throws InterruptedException {
        FirebaseRxTest.await(Extensions.rxGet(FirebaseFirestore.getInstance().a("users").g(email))
                .flatMap(new TrafficSyncFunction<>(10, 20, "users", email)).test()).assertValue(true);
        // Unchecked cast: the traffic entry is a nested map holding upload, download and updateAt.
        return (Map<String, Object>) FirestoreClient.read("users/" + email).get("traffic");
    }

    @Test
    public void signUpWritesTheProfileAndMailsAVerification() throws Exception {
        // createAt is only checked for presence, deviceInfo must hold exactly nine entries, and
        // the mail must appear as one line in the zzqd outbox.
        signUp("secret1").assertComplete();
        Map<String, Object> profile = FirestoreClient.read("users/" + email);
        assertEquals(email, profile.get("email"));
        assertNotNull(profile.get("createAt"));
        assertEquals(9, ((Map<?, ?>) profile.get("deviceInfo")).size());
        assertTrue(zzqd.outbox.contains("sendEmailVerification " + email));
    }

    @Test
    public void signUpWithATakenEmailFails() throws Exception {
        signUp("secret1");
        // The first call's result is ignored; the second, with the same email, must fail with the
        // auth error code.
        signUp("secret2").assertErrorMessage("ERROR_EMAIL_ALREADY_IN_USE");
    }

    @Test
    public void signInGivesTheUserOfItsDocument() throws Exception {
        signUp("secret1");
        // Signs in, fetches the document for this email and maps it to a User; only the first
        // value is checked.
        TestObserver<Object> user = FirebaseRxTest.await(Observable.create(new SignInWithEmailSingle<>(auth, email, "secret1"))
                .flatMap(new UserDocumentFetcher<>(email)).map(UserMapper.INSTANCE).test());
        assertEquals(email, ((User) user.values().get(0)).getEmail());
    }

    @Test
    public void signInWithAWrongPasswordFails() throws Exception {
        signUp("secret1");
        // The account exists, so only the password is wrong.
        FirebaseRxTest.await(Observable.create(new SignInWithEmailSingle<>(auth, email, "wrong")).test())
                .assertErrorMessage("ERROR_WRONG_PASSWORD");
    }

    @Test
    public void signInWithAnEmptyPasswordFails() throws Exception {
        // No account is made first; an empty password must end in IllegalArgumentException rather
        // than an auth error code.
        FirebaseRxTest.await(Observable.create(new SignInWithEmailSingle<>(auth, email, "")).test())
                .assertError(IllegalArgumentException.class);
    }

    @Test
    public void trafficSyncAddsTheDeltas() throws Exception {
        // Stored counters 100 and 200 plus deltas 10 and 20 give 110 and 220; updateAt is only
        // checked for presence.
        FirestoreClient.write("users/" + email, Map.of("traffic", Map.of("upload", 100L, "download", 200L)), false);
        Map<String, Object> traffic = syncTraffic();
        assertEquals(110L, traffic.get("upload"));
        assertEquals(220L, traffic.get("download"));
        assertNotNull(traffic.get("updateAt"));
    }

    @Test
    public void trafficSyncStartsFromZero() throws Exception {
        // The document exists without a traffic entry, so both counters start at 0: 0 + 10 and 0 +
        // 20.
        FirestoreClient.write("users/" + email, Map.of("email", email), false);
        Map<String, Object> traffic = syncTraffic();
        assertEquals(10L, traffic.get("upload"));
        assertEquals(20L, traffic.get("download"));
    }

    @Test
    public void purchaseSyncWritesTheAnonymousProfileOnlyFromPurchases() throws Exception {
        // Sets the Android ID before the anonymous document path is built from androidIdProvider
        // below.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
        String path = "anonymous/" + CountryFlags.androidIdProvider.getValue();
        List<g.b.a.a.h_2> purchases = List.of(new g.b.a.a.h_2("{\"productId\":\"vip\"}"));
        // PURCHASE with a list: the purchase's JSON, here productId vip, must be stored under
        // purchase.
        FirebaseUserRepository.syncPurchase$default(repository, EntryPoint.PURCHASE, purchases, 0L, 0L, 0);
        // Each sync is followed by await(null) before its document is read.
        FirebaseRxTest.await(null);
        assertEquals(Map.of("productId", "vip"), FirestoreClient.read(path).get("purchase"));
        // LAUNCH with no list must leave the stored purchase in place.
        FirebaseUserRepository.syncPurchase$default(repository, EntryPoint.LAUNCH, null, 0L, 0L, 2);
        FirebaseRxTest.await(null);
        assertNotNull(FirestoreClient.read(path).get("purchase"));
        // PURCHASE with no list must remove the purchase entry.
        FirebaseUserRepository.syncPurchase$default(repository, EntryPoint.PURCHASE, null, 0L, 0L, 2);
        FirebaseRxTest.await(null);
        assertNull(FirestoreClient.read(path).get("purchase"));
    }

    @Test
    public void userWritesPatchAndMergeOnlyTheNamedFields() throws Exception {
        // Starts from plan free, purchase p1 and keep k.
        FirestoreClient.write("users/" + email, Map.of("plan", "free", "purchase", "p1", "keep", "k"), false);
        User user = new User(email);
        // Sets plan to pro and passes FieldValue.a for purchase; the last assertion expects
        // purchase gone and keep untouched.
        new PatchUserCallable<>(user, Map.of("plan", "pro", "purchase", FieldValue.a)).call();
        g.b.a.a.h_2 purchase = new g.b.a.a.h_2("{}");
        // SetUserCallable must merge premium into the document and return a list holding only the
        // given purchase.
        assertEquals(List.of(purchase), new SetUserCallable<>(user, Map.of("premium", Map.of("sku", "vip")), purchase).call());
        // The whole document must equal exactly these three entries, so any extra field written by
        // either call fails the test.
        assertEquals(Map.of("plan", "pro", "keep", "k", "premium", Map.of("sku", "vip")), FirestoreClient.read("users/" + email));
    }
}
