/*
 * Decides, for each touch gesture, whether the refresh layout may take it or must let the child
 * have it. The down event stores the start point and clears the horizontal flag. A move that goes
 * past the touch slop and farther sideways than vertically sets the flag, and from then on the
 * whole gesture is left to the child. Everything else goes to SwipeRefreshLayout's own handling.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/** A SwipeRefreshLayout that lets horizontal drags through to its child (tabs, pagers). */
public class SwipeRefreshLayoutHorizontal extends SwipeRefreshLayout {
    /**
     * The platform's scaled minimum distance for a drag, in pixels, so a small jitter is not taken
     * as a sideways swipe.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontal;

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Cleared on every down so a flag left from the previous gesture cannot block
                // pulling in the next one.
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal, later moves are not measured again, so a
                // drag that bends downward mid-way still cannot start a refresh.
                if (horizontal) {
                    return false;
                }
                float dx = Math.abs(event.getX() - startX);
                float dy = Math.abs(event.getY() - startY);
                // With a slop of 8, a move of dx 20 and dy 5 is horizontal; dx 20 and dy 25 falls
                // through to the parent, as does dx 6 and dy 2.
                if (dx > touchSlop && dx > dy) {
                    horizontal = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontal = false;
                break;
        }
        // Downs, ups, cancels and undecided moves still reach the parent, so its own pull
        // detection keeps seeing the gesture.
        return super.onInterceptTouchEvent(event);
    }
}
