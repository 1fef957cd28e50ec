/*
 * Resizes a bottom content panel between a minimum and a maximum height in step with a
 * NestedScrollView, and pads the scroll view's bottom so its content can scroll clear of the
 * panel. update(...) sets the limits and fits the panel to the space left under the scroll
 * content. After that, nested scrolls shrink the panel when scrolling back toward the top and grow
 * it when scrolling past the end. setContentView must be called first, because the scroll and
 * start callbacks read contentView.
 */
package ru.quararo.services.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class ServicesOfferInfoBottomBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

    private static final int NO_PADDING = 0;

    /**
     * Zero for either limit means not configured: update() returns early and nested scrolls are
     * not claimed.
     */
    private int minHeight;
    private int maxHeight;
    private int topPadding;
    private int scrollHolderHeight;
    private ViewGroup contentView;

    public ServicesOfferInfoBottomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Space left under the scroll content, with the parent's height cached on first use. Example:
     * holder 1600 and content 1300 give 300; update() clamps a negative result to the limits.
     */
    private int getAvailableSpace(NestedScrollView scrollView) {
        int scrollViewContentHeight = (scrollView.getChildAt(0)).getHeight();

        if (scrollHolderHeight == 0) {
            scrollHolderHeight = ((View) scrollView.getParent()).getHeight();
        }
        return scrollHolderHeight - scrollViewContentHeight;
    }

    private int getScrollOffset(int currentContentViewHeight) {
        return currentContentViewHeight - topPadding;
    }

    /**
     * Heights outside [minHeight, maxHeight] and a missing contentView are ignored. The bottom
     * padding equals the height minus topPadding.
     */
    private void updateViewHeight(int height, ViewGroup view) {
        if (contentView != null && height >= minHeight && height <= maxHeight) {
            KitViewHelper.setLpHeight(contentView, height);
            contentView.requestLayout();

            view.setPadding(NO_PADDING, NO_PADDING, NO_PADDING, getScrollOffset(height));
        }
    }

    public int getMaxScrollOffset() {
        return getScrollOffset(maxHeight);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FrameLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        NestedScrollView scrollView = (NestedScrollView) target;

        // A negative consumed dy means scrolling toward the top, so the panel shrinks by that
        // amount but not below minHeight. A positive unconsumed dy means the content is at its
        // end, so the panel grows up to maxHeight: 200 + 30 with a max of 220 gives 220.
        if (dyConsumed < 0) {
            updateViewHeight(Math.max(contentView.getHeight() + dyConsumed, minHeight), scrollView);
        } else if (dyUnconsumed > 0) {
            updateViewHeight(Math.min(contentView.getHeight() + dyUnconsumed, maxHeight), scrollView);
        }

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FrameLayout child, View directTargetChild, View target, int axes, int type) {
        // Claims only vertical scrolls, and only when both limits are set and differ and the panel
        // is visible.
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && minHeight != 0 && maxHeight != 0 && minHeight != maxHeight && contentView.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    public ServicesOfferInfoBottomBehavior setContentView(ViewGroup content) {
        contentView = content;
        return this;
    }

    public void update(NestedScrollView scrollView) {
        if (minHeight == 0 || maxHeight == 0) {
            return;
        }

        updateViewHeight(MathUtils.clamp(getAvailableSpace(scrollView), minHeight, maxHeight), scrollView);
    }

    /**
     * Stores the new limits and padding, then refits the panel at once.
     */
    public void update(NestedScrollView scrollView, int minHeight, int maxHeight, int topPadding) {
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.topPadding = topPadding;
        update(scrollView);
    }
}
