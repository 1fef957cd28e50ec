/*
 * Stretches a banner view while the user drags a nested scrolling child past its top, then
 * animates it back on release. The first scroll start records the banner's height and its maximum
 * extra height. During touch scrolls, onNestedScroll builds up a negative pull distance. That
 * distance is mapped to a 0–1 fraction that sets the banner's height and, optionally, its X scale.
 * When the touch scroll stops, both animate back over 150 ms. Scrolls of type other than touch are
 * ignored.
 */
package ru.quararo.components.ui.customview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class OverscrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private final static long DROP_OVERSCROLL_DURATION = 150;
    private final static float FACTOR = 1.25f;
    private final static float SCALE_FACTOR = .25f;

    protected View banner;
    private boolean scaleX;
    /**
     * Zero means not yet measured; it is read from the banner once it has a height.
     */
    private int initialHeight = 0;
    /**
     * Zero or negative; more negative means a longer pull.
     */
    private int overscrollDistance = 0;
    private int heightDiff = 0;

    public OverscrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void computeOverscroll(int dyConsumed, int dyUnconsumed, View target) {
        // Acts while a pull is under way or while the child cannot consume. Dragging down at the
        // top gives negative dyUnconsumed. Once pulling, consumed scroll back up shrinks the
        // distance, and positive results are clamped to 0.
        if (overscrollDistance < 0 || dyUnconsumed != 0) {
            overscrollDistance += dyUnconsumed != 0 ? dyUnconsumed : dyConsumed;

            if (overscrollDistance > 0)
                overscrollDistance = 0;

            int distanceAbs = Math.abs(overscrollDistance);
            // With initialHeight 400 and heightDiff 100, a distance of -60 gives 0.6, height 460
            // and scaleX 1.15; anything past -100 caps at 500.
            float percent = transitionFunction(0.0f, (float) heightDiff, distanceAbs, true);
            float valueFloat = percent * (float) heightDiff;
            int value = initialHeight + (int) valueFloat;
            KitViewHelper.setLpHeight(banner, value);
            if (scaleX) {
                banner.setScaleX(1 + (SCALE_FACTOR * percent));
            }
            banner.requestLayout();
            // getHeight is the last laid-out height; while the banner is stretched, content the
            // child scrolled is pinned back to the top so only the banner shrinks.
            if (banner.getHeight() > initialHeight && dyUnconsumed == 0) {
                target.scrollTo(0, 0);
            }
        }
    }

    private void stopOverscroll() {
        // Animates only when the laid-out banner is taller than its start height.
        if (banner.getHeight() > initialHeight) {
            overscrollDistance = 0;
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new DecelerateInterpolator());
            List<Animator> animators = new ArrayList<>();
            animators.add(KitAnimations.createHeightAnimator(banner, initialHeight));
            animators.add(KitAnimations.createScaleXAnimator(banner,1));
            animatorSet.playTogether(animators);
            animatorSet.setDuration(DROP_OVERSCROLL_DURATION).start();
        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (banner != null && type == ViewCompat.TYPE_TOUCH) {
            computeOverscroll(dyConsumed, dyUnconsumed, target);
        }

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Measured once; a banner height of 0 leaves it unmeasured, so the next scroll start
        // retries.
        if (banner != null && initialHeight == 0) {
            initialHeight = banner.getHeight();
            // 25% extra, truncated, e.g. 401 gives 501 - 401 = 100.
            this.heightDiff = (int) ((float) initialHeight * FACTOR) - initialHeight;
        }
        // Accepts any vertical scroll even without a banner, so the later nested callbacks still
        // arrive.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
        if (banner != null && type == ViewCompat.TYPE_TOUCH) {
            stopOverscroll();
        }
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    public OverscrollBehavior<V> scaleOverscrollX(boolean scale) {
        scaleX = scale;
        return this;
    }

    public OverscrollBehavior<V> setBanner(View banner) {
        this.banner = banner;
        return this;
    }

    /**
     * With clamp, x at or below lowerBound gives 0, x above upperBound gives 1, and values in
     * between are linear, e.g. bounds 0 and 100 with x 40 give 0.4. Without clamp it is a step at
     * upperBound.
     */
    protected float transitionFunction(float lowerBound, float upperBound, int x, boolean clamp) {
        if (clamp) {
            if (x >= 0 && x <= lowerBound) return 0;
            if (x > upperBound) return 1;
            return (x - lowerBound) / (upperBound - lowerBound);
        } else {
            return x >= upperBound ? 1 : 0;
        }
    }
}
