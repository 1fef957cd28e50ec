/*
 * Resizes a bottom content panel between minimum and maximum heights as a nested scroll view
 * moves. It pads the bottom of the scroll view to match, so that content can scroll clear of the
 * panel. update sets the bounds and sizes the panel from the space the scroll content leaves free
 * in its holder; nested scrolls then grow or shrink the panel by the scrolled distance. Any height
 * outside the bounds is dropped rather than applied.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.widget.NestedScrollView;

import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class LoyaltyOfferInfoBottomBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

    private static final int NO_PADDING = 0;

    private int minHeight;
    private int maxHeight;
    /**
     * Height of the scroll view's parent, cached on its first non-zero read.
     */
    private int scrollHolderHeight;
    private int topPadding;
    private ViewGroup contentView;

    public LoyaltyOfferInfoBottomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Free space is the holder height minus the scroll content height, so a 1000 px holder around
     * 700 px of content leaves 300 px. A holder that is not yet laid out reads 0 and is read again
     * on the next call.
     */
    private int getAvailableSpace(NestedScrollView scrollView) {
        int scrollContentHeight = scrollView.getChildAt(0).getHeight();

        if (scrollHolderHeight == 0)
            scrollHolderHeight = ((View)scrollView.getParent()).getHeight();

        return scrollHolderHeight - scrollContentHeight;
    }

    /**
     * Bottom padding equals panel height minus topPadding, so a 300 px panel with 40 px top
     * padding gives 260 px.
     */
    private int getScrollOffset(int contentHeight) {
        return contentHeight - topPadding;
    }

    private void updateViewHeight(int availableSpace, ViewGroup scrollView) {
        // Also skips when no content view is set. Callers clamp first, because an out-of-range
        // height is ignored here, not clamped.
        if (contentView == null || availableSpace < minHeight || availableSpace > maxHeight) {
            return;
        }
        KitViewHelper.setLpHeight(contentView, availableSpace);
        contentView.requestLayout();
        scrollView.setPadding(NO_PADDING, NO_PADDING, NO_PADDING, getScrollOffset(availableSpace));
    }

    /**
     * Padding for the fully expanded panel; for example, max 400 and top padding 40 give 360.
     */
    public int getMaxScrollOffset() {
        return getScrollOffset(maxHeight);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FrameLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Consumed upward scroll shrinks the panel by that amount, down to minHeight. Downward
        // scroll left unconsumed at the end of the content grows the panel, up to maxHeight.
        NestedScrollView scrollView = ((NestedScrollView) target);
        if (dyConsumed < 0) {
            // Scroll UP
            updateViewHeight(Math.max(contentView.getHeight() + dyConsumed, minHeight), scrollView);
        } else if (dyUnconsumed > 0) {
            // Scroll DOWN
            updateViewHeight(Math.min(contentView.getHeight() + dyUnconsumed, maxHeight), scrollView);
        }
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FrameLayout child, View directTargetChild, View target, int axes, int type) {
        // Refuses non-vertical scrolls, unset or equal bounds, and a hidden panel. setContentView
        // must be called before this, because the panel's visibility is read here.
        if ((axes & View.SCROLL_AXIS_VERTICAL) == 0
                || minHeight == 0
                || maxHeight == 0
                || minHeight == maxHeight
                || contentView.getVisibility() != View.VISIBLE) {
            return false;
        }

        return true;
    }

    public LoyaltyOfferInfoBottomBehavior setContentView(ViewGroup contentView) {
        this.contentView = contentView;
        return this;
    }

    /**
     * Does nothing until the four-argument overload sets the bounds. For example, with bounds 200
     * to 400, 300 px of free space stays 300, while 500 is clamped to 400.
     */
    public void update(NestedScrollView scrollView) {
        if (minHeight == 0 || maxHeight == 0) {
            return;
        }
        int contentHeight = MathUtils.clamp(getAvailableSpace(scrollView), minHeight, maxHeight);
        updateViewHeight(contentHeight, scrollView);
    }

    public void update(NestedScrollView scrollView, int min, int max, int topPadding) {
        minHeight = min;
        maxHeight = max;
        this.topPadding = topPadding;
        update(scrollView);
    }
}
