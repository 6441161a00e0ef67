/*
 * Drives InputView inside a real activity through focus, text entry, the icon button and the error
 * state. One instance acts as a password field with a visibility toggle, and the other as a field
 * with a clear button.
 */
package app.robo.vpn.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.robo.vpn.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputViewTest {
    @Test
    public void fieldFollowsFocusErrorIconAndTaps() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the assertions below show, iconType "2" makes the icon toggle password masking and
        // "1" makes it clear the text.
        InputView password = new InputView(activity, attrs("2"));
        InputView clearable = new InputView(activity, attrs("1"));
        LinearLayout root = new LinearLayout(activity);
        root.addView(password);
        root.addView(clearable);
        activity.setContentView(root);
        EditText edit = password.findViewById(R.id.editText);
        View icon = password.findViewById(R.id.cbIcon);

        // Clicking the container moves focus into its EditText, opens the soft keyboard and
        // switches to the focused text color.
        password.performClick();
        assertTrue(edit.hasFocus());
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        assertEquals(ContextCompat.getColor(activity, R.color.input_text_focused), edit.getCurrentTextColor());
        // The icon stays hidden while the field is empty and appears once there is text.
        assertEquals(View.INVISIBLE, icon.getVisibility());
        edit.setText("secret");
        assertEquals(View.VISIBLE, icon.getVisibility());

        // The first tap removes the transformation, so the text shows plainly, and the second
        // restores the password mask. The cursor stays at 6, the length of "secret", both times.
        icon.performClick();
        assertNull(edit.getTransformationMethod());
        assertEquals(6, edit.getSelectionStart());
        icon.performClick();
        assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(6, edit.getSelectionStart());

        // After the looper runs, setting the error clears focus and hides the icon. It also
        // restores the normal text color and adds state_error to the background's drawable state.
        password.setError(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(edit.hasFocus());
        assertEquals(View.INVISIBLE, icon.getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.input_text), edit.getCurrentTextColor());
        assertTrue(Arrays.stream(password.getBackground().getState()).anyMatch(s -> s == R.attr.state_error));
        // Focusing the field again clears the error flag.
        edit.requestFocus();
        assertFalse(password.getError());

        EditText clearText = clearable.findViewById(R.id.editText);
        clearText.setText("a@b.c");
        clearable.findViewById(R.id.cbIcon).performClick();
        assertEquals("", clearable.getText());
    }

    @Test
    public void inflatesWithoutAHint() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With no attributes at all, the hint is an empty string, not null.
        InputView view = new InputView(activity, Robolectric.buildAttributeSet().build());
        assertEquals("", ((EditText) view.findViewById(R.id.editText)).getHint().toString());
    }

    private static AttributeSet attrs(String iconType) {
        return Robolectric.buildAttributeSet().addAttribute(R.attr.hint, "Hint").addAttribute(R.attr.iconType, iconType).build();
    }
}
