/*
 * Drives the forgot-password fragment through its three outcomes: a malformed address, an
 * unregistered one and a registered one. The fragment is hosted in a bare FragmentActivity and
 * driven only through its views. The RxJava io scheduler is swapped for the trampoline, and the
 * main looper is idled after each click, so every request and its UI callback have finished before
 * the assertions that follow. The registered account is created at the start of the test, so the
 * last case has a real address to reset.
 */
package app.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.remote.firebase.CreateUserSingle;
import app.robo.vpn.R;
import app.robo.vpn.common.widget.InputView;

import com.google.android.gms.internal.firebase_auth_api.zzqd;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordFragmentTest {
    /**
     * Rx plugin hooks are global static state, so resetting them after each test keeps the
     * trampoline io scheduler from leaking into other test classes.
     */
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void resetIsSentOnlyForAWellFormedRegisteredAddress() {
        // The trampoline runs io work on the calling thread, so the account creation below has
        // finished before the fragment is built.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The nanoTime suffix gives each run its own address, so creating the account never
        // collides with one made earlier in the same process.
        String email = "f" + System.nanoTime() + "@robo.test";
        Observable.create(new CreateUserSingle<>(FirebaseAuth.getInstance(), email, "secret1")).subscribe();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        InputView input = activity.findViewById(R.id.inputAddress);
        EditText edit = activity.findViewById(R.id.editText);
        TextView action = activity.findViewById(R.id.tvBottomAction);
        TextView snackBar = activity.findViewById(R.id.snackBar);
        // With the field empty, the bottom action starts neither activated nor clickable.
        assertFalse(action.isActivated() || action.isClickable());

        // Any text enables the action, and validation runs only on click: a malformed address
        // flags the input view's error and shows the snack bar instead of sending anything.
        edit.setText("not-an-address");
        assertTrue(action.isActivated() && action.isClickable());
        action.performClick();
        assertTrue(input.getError());
        assertEquals(View.VISIBLE, snackBar.getVisibility());
        assertEquals(activity.getString(2131820967), text(snackBar));

        // An unregistered address hides the snack bar again, reports the auth error code as a
        // toast and opens no dialog.
        edit.setText("nobody" + System.nanoTime() + "@robo.test");
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, snackBar.getVisibility());
        assertEquals("ERROR_USER_NOT_FOUND", ShadowToast.getTextOfLatestToast());
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("resetPassword"));

        // For the account created above, the reset request appears in zzqd.outbox and a dialog
        // fragment tagged resetPassword shows a title, a message and an OK button.
        edit.setText(email);
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(zzqd.outbox.contains("sendPasswordResetEmail " + email));
        AlertDialog dialog = (AlertDialog) ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("resetPassword")).getDialog();
        assertEquals(activity.getString(R.string.reset_password_email), text(dialog.findViewById(R.id.alertTitle)));
        assertEquals(activity.getString(2131820971), text(dialog.findViewById(android.R.id.message)));
        assertEquals("OK", text(dialog.getButton(DialogInterface.BUTTON_POSITIVE)));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
