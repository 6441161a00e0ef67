/*
 * Checks that the privacy-policy fragment, once added to a bare activity's content container,
 * shows the privacy_policy string in the first child of its root view.
 */
package app.policy;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.robo.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyFragmentTest {
    @Test
    public void screenShowsThePolicy() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The casts assume the root view is a ViewGroup whose child at index 0 is a TextView, so a
        // layout change surfaces here as a ClassCastException rather than as an assertion failure.
        TextView text = (TextView) ((ViewGroup) fragment.getView()).getChildAt(0);
        assertEquals(activity.getString(R.string.privacy_policy), text.getText().toString());
    }
}
