/*
 * Checks that the right button runs onBtnRightClicked, and that the left button finishes the host
 * activity only when onBtnLeftClicked returns false.
 */
package app.robo.vpn.common.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.robo.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AuthToolbarTest {
    @Test
    public void leftButtonFinishesUnlessHandledAndRightButtonCallsItsHandler() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AuthToolbar toolbar = new AuthToolbar(activity, null);
        // A one-element array lets the lambda set the flag, since captured locals must be
        // effectively final.
        boolean[] rightClicked = {false};
        toolbar.onBtnRightClicked = () -> {
            rightClicked[0] = true;
            return Unit.INSTANCE;
        };
        toolbar.findViewById(R.id.btnRight).performClick();
        assertTrue(rightClicked[0]);

        // The true case runs first because once the activity is finishing, that cannot be undone
        // within the test.
        toolbar.onBtnLeftClicked = () -> true;
        toolbar.findViewById(R.id.btnLeft).performClick();
        assertFalse(activity.isFinishing());
        toolbar.onBtnLeftClicked = () -> false;
        toolbar.findViewById(R.id.btnLeft).performClick();
        assertTrue(activity.isFinishing());
    }
}
