/*
 * Shows a countdown text driven by ActionRemainingTimer while a pulsing alpha animation loops on
 * two icons. setViews must be called before start, because start animates icon and iconBack and
 * each tick writes into the time view and reveals container. start restarts both the animation and
 * the timer and reuses one timer object across calls, and stop cancels both. The animation repeats
 * by restarting its AnimatorSet from its own end listener, so stopping has to remove that listener
 * first.
 */
package ru.ralrovik.mlk.ui.features;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IAnimationEnd;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.quararo.components.logic.actions.ActionRemainingTimer;

public class FeatureTimerAnimated extends Feature {

    private static final String DEFAULT_DIGIT = "0";
    /**
     * Milliseconds for each half of a pulse and for the delay before each cycle.
     */
    private static final int ANIMATION_STEP = 1000;
    private static final float ALPHA_CLOCK_MIN = 0.7f;
    private static final float ALPHA_CLOCK_MAX = 1.0f;
    private static final float ALPHA_BACK_MIN = 0.0f;
    private static final float ALPHA_BACK_MAX = 1.0f;

    private View container;
    private TextView time;
    private ImageView icon;
    private ImageView iconBack;

    private ActionRemainingTimer actionTimer;
    private AnimatorSet set;

    public FeatureTimerAnimated(Activity activity, Group group) {
        super(activity, group);
    }

    public FeatureTimerAnimated setViews(View container, TextView timeView, ImageView icon, ImageView iconBack) {
        this.container = container;
        this.time = timeView;
        this.icon = icon;
        this.iconBack = iconBack;
        return this;
    }

    public void start(int seconds) {
        start(seconds, KitUtilFormatDate.DateFormatType.FULL);
    }

    public void start(int seconds, KitUtilFormatDate.DateFormatType type) {
        startAnimation();
        // Cancels a countdown already running before the same timer object is given new settings.
        stopTimer();
        if (actionTimer == null) {
            actionTimer = new ActionRemainingTimer();
        }
        actionTimer.setFormat(type).setSecondsRemaining(seconds).execute(getDisposer(), this::updateTime);
    }

    public void stop() {
        stopAnimation();
        stopTimer();
    }

    private void updateTime(String timeRemaining) {
        if (!isVisible(container)) {
            visible(container);
        }
        // Minimum width is measured again only when the text length changes, so same-length ticks
        // keep the width steady.
        if (time.getText().length() != timeRemaining.length()) {
            // Measures every digit as "0" so the width does not depend on which digits are shown.
            // For example, "1:05:09" is measured as "0:00:00".
            String digits = timeRemaining.replaceAll("[0-9]", DEFAULT_DIGIT);
            int digitsWidth = (int) time.getPaint().measureText(digits);
            time.setMinWidth(digitsWidth);
        }
        time.setText(timeRemaining);
    }

    private void startAnimation() {
        stopAnimation();
        set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());

        // The two playSequentially calls build separate chains that start together. The clock icon
        // goes 1.0 to 0.7 and back while the back icon goes 1.0 to 0.0 and back, each over two
        // steps.
        set.playSequentially(
                ObjectAnimator.ofFloat(icon, View.ALPHA, ALPHA_CLOCK_MAX, ALPHA_CLOCK_MIN).setDuration(ANIMATION_STEP),
                ObjectAnimator.ofFloat(icon, View.ALPHA, ALPHA_CLOCK_MIN, ALPHA_CLOCK_MAX).setDuration(ANIMATION_STEP)
        );
        set.playSequentially(
                ObjectAnimator.ofFloat(iconBack, View.ALPHA, ALPHA_BACK_MAX, ALPHA_BACK_MIN).setDuration(ANIMATION_STEP),
                ObjectAnimator.ofFloat(iconBack, View.ALPHA, ALPHA_BACK_MIN, ALPHA_BACK_MAX).setDuration(ANIMATION_STEP)
        );
        set.setStartDelay(ANIMATION_STEP);
        // Restarts the set whenever it ends, which makes the pulse loop forever.
        set.addListener((IAnimationEnd) animation -> set.start());
        set.start();
    }

    private void stopAnimation() {
        if (set != null) {
            // cancel reports an end to listeners, so without removing them first the loop listener
            // would start the set again.
            set.removeAllListeners();
            set.cancel();
        }
    }

    private void stopTimer() {
        if (actionTimer != null) {
            actionTimer.cancel();
        }
    }
}
