/*
 * A CoordinatorLayout behavior that stretches a banner when the user pulls vertical content past
 * its top edge by touch, then springs it back on release. The banner's resting height is captured
 * at the first nested scroll, and the maximum stretch is a quarter of that height. Pull distance
 * accumulates as a negative number and is mapped to a 0..1 fraction, which sets the banner height
 * and optionally its horizontal scale. When the touch scroll stops, a short decelerating animation
 * restores the height and a scale of 1. setBanner must be called before any effect occurs.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class OverscrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private static final long DROP_OVERSCROLL_DURATION = 150;
    /**
     * The stretched height is at most 1.25 times the resting height; a 200 px banner grows by at
     * most 50 px.
     */
    private static final float FACTOR = 1.25F;
    private static final float SCALE_FACTOR = 0.25F;

    /**
     * Zero means the resting height has not been captured; a banner that measures 0 at that moment
     * is measured again at the next scroll start.
     */
    private int initialHeight = 0;
    /**
     * Accumulated pull beyond the top edge, always zero or negative.
     */
    private int overscrollDistance = 0;
    protected View banner;

    private boolean scaleX;
    private int heightDiff = 0;

    public OverscrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverscrollBehavior<V> scaleOverscrollX(boolean scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public OverscrollBehavior<V> setBanner(View banner) {
        this.banner = banner;
        return this;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {

        if (banner != null && initialHeight == 0) {
            initialHeight = banner.getHeight();
            heightDiff = ((int) ((float) initialHeight * FACTOR)) - initialHeight;
        }

        // Only vertical nested scrolls are accepted, so the other callbacks run only for them.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Type 0 is a touch scroll, so flings neither stretch the banner nor trigger the
        // spring-back.
        if (banner != null && type == 0) {
            computeOverscroll(dyConsumed, dyUnconsumed, target);
        }
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
        if (banner != null && type == 0) {
            stopOverscroll();
        }
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    private void computeOverscroll(int dyConsumed, int dyUnconsumed, View target) {
        // Work starts only when the content has reached its edge and left scroll unconsumed, or
        // when a stretch is already in progress.
        if (overscrollDistance < 0 || dyUnconsumed != 0) {
            // Unconsumed scroll extends or reduces the pull. While stretched, scroll the content
            // consumed counts instead, so scrolling back up shrinks the banner before the content
            // moves.
            overscrollDistance += dyUnconsumed != 0 ? dyUnconsumed : dyConsumed;
            // Pushing past the resting state clamps at zero rather than shrinking the banner below
            // its resting height.
            if (overscrollDistance > 0) {
                overscrollDistance = 0;
            }

            int scroll = Math.abs(overscrollDistance);
            // With heightDiff 50 and a pull of -30, percent is 0.6, the height becomes 230 and the
            // scale becomes 1.15. Any pull of 50 or more gives percent 1.
            float percent = transitionFunction(0, heightDiff, scroll, true);

            float diff = (float) heightDiff * percent;
            int height = initialHeight + (int) diff;
            KitViewHelper.setLpHeight(banner, height);
            if (scaleX) {
                banner.setScaleX(SCALE_FACTOR * percent + 1);
            }
            banner.requestLayout();
            // While the banner is still taller than at rest, content scrolled by the user is reset
            // to the top, so the banner shrinks first. This compares against the last laid-out
            // height.
            if (banner.getHeight() > initialHeight && dyUnconsumed == 0) {
                target.scrollTo(0, 0);
            }
        }
    }

    private void stopOverscroll() {
        // Nothing is animated unless the banner is taller than its resting height.
        if (banner.getHeight() > initialHeight) {
            overscrollDistance = 0;
            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new DecelerateInterpolator());
            set.playTogether(
                    KitAnimations.createHeightAnimator(banner, initialHeight),
                    KitAnimations.createScaleXAnimator(banner, 1));
            set.setDuration(DROP_OVERSCROLL_DURATION).start();
        }
    }

    /**
     * Maps position into 0..1 linearly between min and max, clamped at 1 above max. When
     * outerValuePermitted is false, it returns a step: 0 below max, 1 from max up.
     */
    protected float transitionFunction(float min, float max, int position, boolean outerValuePermitted) {
        if (outerValuePermitted) {
            if (position >= 0 && position <= min) {
                return 0;
            } else if (position > max) {
                return 1;
            } else {
                return ((float) position - min) / (max - min);
            }
        } else {
            return position >= max ? 1 : 0;
        }
    }
}
