/*
 * Sliding pane layout whose touch handling can be switched off. While sliding is off, it neither
 * intercepts nor handles touches.
 */
package ru.ralrovik.mlk.widget.crossfader;

import android.content.Context;
import android.support.v4.widget.SlidingPaneLayout;
import android.view.MotionEvent;

/**
 * The sliding pane of a {@link Crossfader}: it slides only while sliding is allowed.
 */
public class CrossFadeSlidingPaneLayout extends SlidingPaneLayout {

    private boolean mCanSlide = true;

    public CrossFadeSlidingPaneLayout(Context context) {
        super(context);
    }

    public void setCanSlide(boolean canSlide) {
        mCanSlide = canSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && skips super entirely when sliding is off, so no drag starts and touches reach the
        // children.
        return mCanSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while sliding is off leaves the event to other views.
        return mCanSlide && super.onTouchEvent(ev);
    }
}
