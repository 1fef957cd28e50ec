/*
 * Resizes a content view inside a CoordinatorLayout as a NestedScrollView scrolls, keeping its
 * height between a minimum and a maximum. Callers attach the view with setContentView and set the
 * bounds through the four-argument update. Until both bounds are non-zero, nested scrolling is
 * declined and update does nothing. Scroll callbacks grow or shrink the view by the scrolled
 * distance, while update fits it to the space the scroll content leaves free; each resize also
 * sets the scroll holder's bottom padding.
 */
package ru.quararo.megafamily.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class MegaFamilyGeneralButtonBehavior extends CoordinatorLayout.Behavior<AppBarLayout> {

    private static final int NO_PADDING = 0;
    /**
     * Height bounds; zero in either one means unconfigured, which disables both nested scrolling
     * and update.
     */
    private int minHeight;
    private int maxHeight;

    private ViewGroup contentView;
    /**
     * Height of the scroll view's parent, read on first need and then kept; zero means not yet
     * read, so a parent measured at zero is read again on the next call.
     */
    private int scrollHolderHeight;
    private int topPadding;

    public MegaFamilyGeneralButtonBehavior() {
        super();
    }

    public MegaFamilyGeneralButtonBehavior(Context context, AttributeSet atts) {
        super(context, atts);
    }

    /**
     * Free space is the parent height minus the height of the child at index NO_PADDING, e.g. 800
     * - 600 = 200; it goes negative when the content is taller than the parent.
     */
    private int getAvailableSpace(@NonNull NestedScrollView nestedScrollView) {
        final int contentHeight = nestedScrollView.getChildAt(NO_PADDING).getHeight();
        if (scrollHolderHeight == NO_PADDING) scrollHolderHeight = ((View) nestedScrollView.getParent()).getHeight();
        return scrollHolderHeight - contentHeight;
    }

    /**
     * Bottom padding for a given view height, e.g. a height of 300 with topPadding 100 gives 200.
     */
    private int getScrollOffset(int currentContentViewHeight) {
        return currentContentViewHeight - topPadding;
    }

    private void updateViewHeight(int height, @NonNull ViewGroup scrollHolder) {
        // A height outside [minHeight, maxHeight], or no content view, leaves both the view and
        // the padding unchanged.
        if (contentView != null && height >= minHeight && height <= maxHeight) {
            KitViewHelper.setLpHeight(contentView, height);
            contentView.requestLayout();
            scrollHolder.setPadding(0, 0, 0, getScrollOffset(height));
        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        final NestedScrollView nestedScrollView = (NestedScrollView) target;

        // Negative consumed scroll shrinks the view, floored at minHeight (300 - 50 = 250).
        // Positive leftover scroll past the content end grows it, capped at maxHeight.
        if (dyConsumed < 0) {
            updateViewHeight(Math.max(contentView.getHeight() + dyConsumed, minHeight), nestedScrollView);
        } else if (dyUnconsumed > 0) {
            updateViewHeight(Math.min(contentView.getHeight() + dyUnconsumed, maxHeight), nestedScrollView);
        }

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Accepts only vertical scrolls once both bounds are set and the content view is visible;
        // otherwise this gesture gets no onNestedScroll calls.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0 && minHeight != 0 && maxHeight != 0 && contentView.getVisibility() == View.VISIBLE;
    }

    public MegaFamilyGeneralButtonBehavior setContentView(ViewGroup contentView) {
        this.contentView = contentView;
        return this;
    }

    public void update(NestedScrollView scrollHolder) {
        if (minHeight != 0 && maxHeight != 0) {
            // Free space is clamped into range, e.g. with bounds 120..300, -50 becomes 120 and 200
            // stays 200.
            updateViewHeight(MathUtils.clamp(getAvailableSpace(scrollHolder), minHeight, maxHeight), scrollHolder);
        }
    }

    public void update(NestedScrollView scrollHolder, int minHeight, int maxHeight, int topPadding) {
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        // Stores the bounds and padding before applying them, so the one-argument update has an
        // effect only after this has run.
        this.topPadding = topPadding;
        update(scrollHolder);
    }
}
