/*
 * Heart-shaped toggle image that tints itself between an active and an inactive color. A click
 * flips the state, runs a color fade plus a shrink-and-grow pulse, and reports the new state to
 * the listener, while the programmatic setters default to no listener and an instant color change.
 * Every state change goes through updateState, which cancels the previous AnimatorSet and builds a
 * new one, so only one animation runs at a time. The type picks a whole-heart or broken-heart icon
 * and is read from XML or set later.
 */
package ru.zenbeno.uikit_2_0.like;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.PathInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.like.helpers.LikeType;

public final class Like extends AppCompatImageView {

    /**
     * Zero duration makes the tint jump straight to its end value; 300 ms is the smooth fade, and
     * each scale half is built with half of it, 150 ms.
     */
    private static final int ANIMATION_DURATION_SHARP = 0;
    private static final int ANIMATION_DURATION_SMOOTH = 300;
    /**
     * The pulse shrinks the view to 85% of its size and then returns it to full size.
     */
    private static final float ANIMATION_SCALE_MAX = 1f;
    private static final float ANIMATION_SCALE_MIN = 0.85f;
    private static final int DEFAULT_TYPE = LikeType.LIKE;

    private final int activeColor;
    /**
     * Kept only so a new change can cancel the running animation before building the next one.
     */
    private AnimatorSet animator;
    private boolean isActive;
    private final int inactiveColor;

    /**
     * Easing for the whole set, with the same control points as the CSS ease curve.
     */
    private final PathInterpolator interpolator = new PathInterpolator(0.25f, 0.1f, 0.25f, 1);

    private KitValueListener<Boolean> onStateChangeListener;
    private int type;

    public Like(Context context) {
        this(context, null);
    }

    public Like(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Like(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Reads like_type from XML, falling back to LIKE; the array is recycled at once because
        // only this value is needed.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UiKitLike);
        type = array.getInteger(R.styleable.UiKitLike_like_type, DEFAULT_TYPE);
        array.recycle();

        activeColor = KitUtilResources.getColor(R.color.uikit_fury_80, context);
        inactiveColor = KitUtilResources.getColor(R.color.uikit_spb_sky_2, context);
        // Must run after both colors are assigned, since it ends in setType, which builds a tint
        // animator from them.
        init();
    }

    /**
     * Builds the set fresh each time: a color animator always, plus for FULL_ANIMATION a pulse
     * that plays the shrink and then the grow, in parallel with the color. With NO_ANIMATION the
     * set gets zero duration, so the tint lands on its end color at once.
     */
    private void animateChanges(AnimationMode animation) {
        if (animator != null) {
            animator.cancel();
        }

        int duration;
        if (animation == AnimationMode.NO_ANIMATION) {
            duration = ANIMATION_DURATION_SHARP;
        } else {
            duration = ANIMATION_DURATION_SMOOTH;
        }

        List<Animator> tempList = new ArrayList<>();
        tempList.add(createColorAnimator());
        if (animation == AnimationMode.FULL_ANIMATION) {
            AnimatorSet firstPart = createScaleAnimator(false);
            AnimatorSet secondPart = createScaleAnimator(true);
            AnimatorSet together = new AnimatorSet();
            together.playSequentially(firstPart, secondPart);
            tempList.add(together);
        }
        animator = new AnimatorSet().setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.playTogether(tempList);
        animator.start();
    }

    private Animator createColorAnimator() {
        // Runs from the opposite state's color to the current one: after becoming active it fades
        // from inactiveColor to activeColor, and the other way after being deactivated.
        return KitAnimations.createImageTintAnimator(this, isActive ? inactiveColor : activeColor, isActive ? activeColor : inactiveColor);
    }

    private AnimatorSet createScaleAnimator(boolean isIncrease) {
        float endScale = isIncrease ? ANIMATION_SCALE_MAX : ANIMATION_SCALE_MIN;

        AnimatorSet scaleAnimator = new AnimatorSet().setDuration(ANIMATION_DURATION_SMOOTH / 2);
        scaleAnimator.playTogether(
                KitAnimations.createScaleXAnimator(this, endScale),
                KitAnimations.createScaleYAnimator(this, endScale)
        );
        return scaleAnimator;
    }

    private void init() {
        inflate(getContext(), R.layout.uikit_like, null);
        // Only the click path passes useListener true together with the full pulse; the public
        // setters do not notify.
        setOnClickListener(v -> setActive(!isActive, true, AnimationMode.FULL_ANIMATION));
        setType(type);
    }

    private void updateState(boolean useListener, AnimationMode animation) {
        animateChanges(animation);
        if (useListener && onStateChangeListener != null) {
            onStateChangeListener.value(isActive);
        }
    }

    private void updateType() {
        if (type == LikeType.LIKE) {
            setImageResource(R.drawable.uikit_ic_heart_full_24);
        } else {
            setImageResource(R.drawable.uikit_ic_broken_heart_full_24);
        }
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        setActive(active, false);
    }

    public void setActive(boolean active, boolean useListener) {
        setActive(active, useListener, AnimationMode.NO_ANIMATION);
    }

    /**
     * Package-private so LikeLayout can pick the animation mode; isActive is set before
     * updateState so the color animator and the listener both read the new value.
     */
    void setActive(boolean active, boolean useListener, AnimationMode animation) {
        isActive = active;
        updateState(useListener, animation);
    }

    public void setOnStateChangeListener(KitValueListener<Boolean> onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * Re-applies the tint for the current state instantly and without notifying, so changing the
     * icon keeps its color in step with the state.
     */
    public void setType(@LikeType int type) {
        this.type = type;
        updateType();
        updateState(false, AnimationMode.NO_ANIMATION);
    }

    public enum AnimationMode {
        /**
         * No animation
         */
        NO_ANIMATION,

        /**
         * Color fade without scale
         */
        COLOR_ANIMATION,

        /**
         * Color fade with scale
         */
        FULL_ANIMATION
    }
}
