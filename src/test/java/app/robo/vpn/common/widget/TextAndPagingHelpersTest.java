/*
 * Checks the text spans and the pager. CustomTypefaceSpan's synthetic bold and skew are recorded
 * through RecordingPaint. LetterSpacingSpan and NoUnderlineClickableSpan change the paint
 * directly. NonSwipeAbleViewPager is tested with the same drag gesture while locked and then
 * unlocked.
 */
package app.robo.vpn.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.common.widget.listeners.LetterSpacingSpan;
import app.common.widget.listeners.NoUnderlineClickableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextAndPagingHelpersTest {
    @Test
    public void spansStyleTextAndPagerPagesOnlyWhenUnlocked() {
        RecordingPaint paint = new RecordingPaint();
        // The paint starts bold-italic and the span's typeface is italic only, so the bold must be
        // faked, and no skew is left recorded.
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC));
        new CustomTypefaceSpan("hint", Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)).updateDrawState(paint);
        assertTrue(paint.fakeBold);
        assertEquals(0f, paint.skew, 0f);
        paint = new RecordingPaint();
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));
        // The reverse case: the paint is italic and the span's typeface is plain, so the italic is
        // faked with a -0.25 skew and fake bold stays off.
        new CustomTypefaceSpan("hint", Typeface.DEFAULT).updateMeasureState(paint);
        assertFalse(paint.fakeBold);
        assertEquals(-0.25f, paint.skew, 0f);

        // The same paint is reused here; these two spans change real paint properties rather than
        // the recorded fields.
        new LetterSpacingSpan(0.1f).updateDrawState(paint);
        assertEquals(0.1f, paint.getLetterSpacing(), 0f);
        paint.setUnderlineText(true);
        new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        }.updateDrawState(paint);
        assertFalse(paint.isUnderlineText());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NonSwipeAbleViewPager pager = new NonSwipeAbleViewPager(activity, null);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        activity.setContentView(pager);
        // The explicit 400x400 layout makes the drag coordinates fall inside the pager and gives
        // it a page width to compare them with.
        pager.layout(0, 0, 400, 400);
        // The pager starts locked, so the drag leaves it on page 0. After unlocking, the same
        // gesture moves it to page 1.
        drag(pager);
        assertEquals(0, pager.getCurrentItem());
        pager.setSwipeLocked(false);
        drag(pager);
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * The overrides skip super, so the paint's own fake-bold and skew stay unchanged, and only the
     * last values passed in are kept. Defaults of false and 0 cannot tell "set to that" from
     * "never set".
     */
    private static class RecordingPaint extends TextPaint {
        boolean fakeBold;
        float skew;

        @Override
        public void setFakeBoldText(boolean fakeBold) {
            this.fakeBold = fakeBold;
        }

        @Override
        public void setTextSkewX(float skew) {
            this.skew = skew;
        }
    }

    /**
     * The drag goes down at x=350, then six moves of 50 px leftward reach x=50 at 60 ms, and it
     * ends with an up at 70 ms. That is 300 px in 70 ms, well past the pager's paging distance and
     * speed.
     */
    private static void drag(View pager) {
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 350, 200, 0));
        for (int i = 1; i <= 6; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, MotionEvent.ACTION_MOVE, 350 - 50 * i, 200, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 70, MotionEvent.ACTION_UP, 50, 200, 0));
    }
}
