/*
 * ViewPager in which the user's swiping can be turned off, and it is off from construction. While
 * swipeLocked is true, it declines to intercept or handle touch events and reports that it cannot
 * scroll horizontally, so drags do not change the page. Clearing the flag restores normal
 * ViewPager behaviour for all three methods.
 */
package app.robo.vpn.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NonSwipeAbleViewPager extends ViewPager {
    public boolean swipeLocked;

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Returning false also tells callers that check this method, such as parents deciding
        // whether to take a drag, that the pager will not scroll.
        boolean result;
        if (this.swipeLocked) {
            result = false;
        } else {
            result = super.canScrollHorizontally(direction);
        }

        return result;
    }

    public final boolean getSwipeLocked() {
        return this.swipeLocked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result;
        if (this.swipeLocked) {
            result = false;
        } else {
            result = super.onInterceptTouchEvent(event);
        }

        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result;
        if (this.swipeLocked) {
            result = false;
        } else {
            result = super.onTouchEvent(event);
        }

        return result;
    }

    public final void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }

    public NonSwipeAbleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Locked by default; setSwipeLocked(false) must be called before the user can swipe.
        this.swipeLocked = true;
    }
}
