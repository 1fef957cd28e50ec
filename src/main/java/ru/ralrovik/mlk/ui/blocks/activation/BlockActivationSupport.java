/*
 * Shows a tappable support block that dials a phone number and can play a delayed animation that
 * collapses its title. The constructor makes the block visible and wires a tap to a tracking event
 * plus a call through KitUtilIntentCall. It also switches the window's soft-keyboard mode to pan
 * and remembers the old mode, which destroy() restores. animate() may be called repeatedly; a flag
 * allows only one pending or running collapse at a time.
 */
package ru.ralrovik.mlk.ui.blocks.activation;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockActivationSupport extends Block {

    private static final int ANIMATION_DELAY_MS = 3000;
    private static final int ANIMATION_DURATION_MS = 300;
    private static final int ANIMATION_WIDTH_FINAL = 0;

    private TextView title;
    /**
     * Default number dialled on tap until setSupportPhone replaces it. The click handler reads the
     * field at tap time, so a later setter call affects later taps.
     */
    private String supportPhone = "0500";
    /**
     * Set when animate() schedules a collapse and cleared only when the width reaches zero, so
     * extra calls in between do not queue a second animation.
     */
    private boolean animationInProgress;
    private int prevSoftInputMode;

    public BlockActivationSupport(Activity activity, View parentView, Group group, TrackerApi tracker) {
        super(activity, parentView, group, tracker);
        visible();

        title = findView(R.id.title);

        getView().setOnClickListener(v -> {
            trackClick(R.string.tracker_click_activation_support);
            KitUtilIntentCall.call(getView().getContext(), supportPhone);
        });

        // Saved before it is overridden so that destroy() can put back the window's own soft input
        // mode.
        prevSoftInputMode = activity.getWindow().getAttributes().softInputMode;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public BlockActivationSupport setSupportPhone(String supportPhone) {
        this.supportPhone = supportPhone;
        return this;
    }

    @Override
    public void destroy() {
        super.destroy();

        activity.getWindow().setSoftInputMode(prevSoftInputMode);
    }

    public BlockActivationSupport animate() {
        // The title is shown on every call, even one that returns early because a collapse is
        // already pending.
        visible(title);

        if (animationInProgress) return this;
        animationInProgress = true;

        // The start width is read inside the delayed runnable, so it is the laid-out width 3000 ms
        // later rather than the width at call time.
        title.postDelayed(() -> {

            // Animates the width in pixels from its current value down to 0 over 300 ms, for
            // example 240 to 0.
            ValueAnimator anim = ValueAnimator.ofInt(title.getWidth(), ANIMATION_WIDTH_FINAL);
            anim.setDuration(ANIMATION_DURATION_MS);

            anim.addUpdateListener(valueAnimator -> {

                int value = (int) valueAnimator.getAnimatedValue();
                updateTitleWidth(value);

                // The final frame delivers exactly 0. Resetting the width to WRAP_CONTENT before
                // hiding the title lets the next animate() start from the title's natural width
                // again.
                if (value == ANIMATION_WIDTH_FINAL) {
                    animationInProgress = false;
                    updateTitleWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    gone(title);
                }
            });

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(anim);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.start();
        }, ANIMATION_DELAY_MS);

        return this;
    }

    /**
     * Mutates the existing layout params and sets them back, because setLayoutParams is what makes
     * the view lay out again with the new width.
     */
    private void updateTitleWidth(int value) {
        ViewGroup.LayoutParams params = title.getLayoutParams();
        params.width = value;
        title.setLayoutParams(params);
    }

    @Override
    protected int getRootViewId() {
        return R.id.support;
    }
}
