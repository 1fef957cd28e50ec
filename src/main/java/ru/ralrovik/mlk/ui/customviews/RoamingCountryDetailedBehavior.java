/*
 * A behavior for an AppBarLayout that fades in a white header, elevation, status bar background
 * and small title as the content scrolls, and shrinks a nav bar through a listener. The fade runs
 * over a scroll distance computed from the banner height, the title bottom and the collapsed nav
 * bar position. The animation is enabled only when the content is tall enough to scroll through
 * that whole distance. setViews must be called before scrolling starts, because every view it sets
 * is dereferenced. setNavBar is optional but supplies the end position.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;

public class RoamingCountryDetailedBehavior extends CoordinatorLayout.Behavior<AppBarLayout> {

    private static final int ELEVATION_VALUE_MAX = 5;
    private static final int COLOR_VALUE_MAX = 255;

    /**
     * Stays 0 until the first nested scroll starts, and update does nothing until then.
     */
    private int displayHeight;
    /**
     * The y position the animation ends at: the collapsed nav bar height plus extra padding.
     */
    private int animationFinalY;
    private float animationDistance;
    private boolean animationEnabled;

    private View statusBarBg;
    private View banner;
    private View title;
    private View titleSmall;

    private int fullNavBarHeight;
    private int navbarHeightDiff;
    private OnNavbarChangedListener navBarListener;

    public RoamingCountryDetailedBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoamingCountryDetailedBehavior setViews(View statusBarBg, View banner, View title, View titleBanner) {
        this.statusBarBg = statusBarBg;
        this.banner = banner;
        this.title = title;
        this.titleSmall = titleBanner;
        return this;
    }

    public RoamingCountryDetailedBehavior setNavBar(
            int fullNavBarHeight,
            int collapsedNavBarHeight,
            int finalOffsetPadding,
            OnNavbarChangedListener listener
    ) {
        this.fullNavBarHeight = fullNavBarHeight;
        this.navBarListener = listener;
        this.navbarHeightDiff = fullNavBarHeight - collapsedNavBarHeight;
        this.animationFinalY = collapsedNavBarHeight + finalOffsetPadding;
        return this;
    }

    /**
     * Used after content changes. The relayout is requested first, and the measurements are posted
     * so they read post-layout sizes. With animation disabled, the views are reset to their
     * unscrolled state.
     */
    public void update(AppBarLayout header, ViewGroup scroll) {
        if (displayHeight == 0) {
            return;
        }
        scroll.requestLayout();
        scroll.post(() -> {
            countAnimationDistance();
            updateAnimationAvailability(scroll);
            updateAnimatedViews(header, animationEnabled ? scroll.getScrollY() : 0);
        });
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int axes, int type) {

        if (displayHeight == 0) {
            // The target is cast to a ViewGroup and its first child is read. The scrolling target
            // must therefore be a container whose first child holds all the content.
            displayHeight = KitUtilDisplay.getDisplayHeight(target.getContext());
            countAnimationDistance();
            updateAnimationAvailability((ViewGroup) target);
        }

        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(
            CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
            int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int type, @NonNull int[] consumed
    ) {
        if (animationEnabled) {
            // Uses the target's absolute scrollY rather than the scroll delta, so the state always
            // matches the current position.
            updateAnimatedViews(child, target.getScrollY());
        }
        super.onNestedScroll(
                coordinatorLayout, child, target, dxConsumed,
                dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed
        );
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    private void updateAnimatedViews(View header, int scrollY) {
        // The header uses a continuous fraction. The small title uses a step and stays invisible
        // until the full distance is scrolled.
        float percent = getAnimationPercent(scrollY, true);
        float percentBanner = getAnimationPercent(scrollY, false);

        ViewCompat.setElevation(header, ELEVATION_VALUE_MAX * percent);
        // The background goes from fully transparent to opaque white; at percent 0.4 its alpha is
        // 102.
        header.setBackgroundColor(Color.argb((int) (COLOR_VALUE_MAX * percent), COLOR_VALUE_MAX, COLOR_VALUE_MAX, COLOR_VALUE_MAX));
        statusBarBg.setAlpha(percent);
        titleSmall.setAlpha(percentBanner);

        if (navBarListener != null) {
            // Height moves from full to collapsed. With full 120, collapsed 56 and percent 0.5,
            // the height is 88 and the alpha is 127. At percent 0, the full height is reported as
            // WRAP_CONTENT.
            int height = (int) (fullNavBarHeight - navbarHeightDiff * percent);
            boolean animationFinished = fullNavBarHeight > 0 && height == fullNavBarHeight;
            int heightFinal = animationFinished ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
            int alpha = (int) (COLOR_VALUE_MAX * (1f - percent));

            navBarListener.onChanged(heightFinal, alpha);
        }
    }

    private void updateAnimationAvailability(ViewGroup scroll) {
        // The animation is enabled only if the content height minus the display height exceeds the
        // animation distance, so the full fade can be reached by scrolling.
        animationEnabled = scroll.getChildAt(0).getHeight() - displayHeight > animationDistance;
    }

    private void countAnimationDistance() {
        // Depends on laid-out sizes, so it returns 0-based values if called before layout.
        animationDistance = banner.getHeight() + title.getBottom() - animationFinalY;
    }

    /**
     * With outerValuePermitted, it is linear in 0..1 and clamped at both ends. Otherwise it is a
     * step that reaches 1 at the full distance.
     */
    private float getAnimationPercent(float distance, boolean outerValuePermitted) {
        if (outerValuePermitted) {
            if (distance <= 0) {
                return 0;
            } else if (distance >= animationDistance) {
                return 1;
            } else {
                return distance / animationDistance;
            }
        } else {
            return distance < animationDistance ? 0 : 1;
        }
    }

    public interface OnNavbarChangedListener {
        void onChanged(int height, int alpha);
    }
}
