package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IAnimationEnd;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.quararo.components.logic.actions.ActionRemainingTimer;
import ru.ralrovik.mlk.ui.blocks.Block;

/**
 * Shows a pulsing clock icon next to a countdown text, on views handed in through setViews rather
 * than looked up from a root layout.
 */
public class BlockLoyaltyAnimatedTimer extends Block {

    private static final String DEFAULT_DIGIT = "0";
    private static final float ALPHA_CLOCK_MIN = 0.7f;
    private static final float ALPHA_CLOCK_MAX = 1.0f;
    private static final float ALPHA_BACK_MIN = 0.0f;
    private static final float ALPHA_BACK_MAX = 1.0f;
    private static final int ANIMATION_STEP = 1000;

    private TextView availableUntil;
    private ImageView timeIcon;
    private ImageView timeIconBack;

    private ActionRemainingTimer actionTimer;

    private AnimatorSet set;

    public BlockLoyaltyAnimatedTimer(
            Activity activity,
            View view,
            Group group
    ) {
        super(activity, view, group);
    }

    @Override
    protected int getRootViewId() {
        return 0;
    }

    /**
     * Must be called before start, because both the animation and updateTime use these views
     * directly.
     */
    public BlockLoyaltyAnimatedTimer setViews(
            TextView availableUntil,
            ImageView timeIcon,
            ImageView timeIconBack
    ) {
        this.availableUntil = availableUntil;
        this.timeIcon = timeIcon;
        this.timeIconBack = timeIconBack;
        return this;
    }

    public void start(int secondsRemaining) {
        start(secondsRemaining, KitUtilFormatDate.DateFormatType.FULL);
    }

    /**
     * Calling this again restarts the pulse and cancels the running countdown, so only one timer
     * ever writes into the text.
     */
    public void start(int secondsRemaining, KitUtilFormatDate.DateFormatType format) {
        startAnimation();

        stopTimer();

        // One action instance is kept and reused across restarts.
        if (actionTimer == null) {
            actionTimer = new ActionRemainingTimer();
        }
        actionTimer
                .setFormat(format)
                .setSecondsRemaining(secondsRemaining)
                .execute(getDisposer(), this::updateTime);
    }

    /**
     * Builds a looping pulse: the clock fades between full and 0.7 alpha, and its backing image
     * fades fully out and back in. Each step lasts one second.
     */
    private void startAnimation() {
        stopAnimation();

        set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());


        set.playSequentially(
                ObjectAnimator
                        .ofFloat(timeIcon, View.ALPHA, ALPHA_CLOCK_MAX, ALPHA_CLOCK_MIN)
                        .setDuration(ANIMATION_STEP),
                ObjectAnimator
                        .ofFloat(timeIcon, View.ALPHA, ALPHA_CLOCK_MIN, ALPHA_CLOCK_MAX)
                        .setDuration(ANIMATION_STEP)
        );
        set.playSequentially(
                ObjectAnimator
                        .ofFloat(timeIconBack, View.ALPHA, ALPHA_BACK_MAX, ALPHA_BACK_MIN)
                        .setDuration(ANIMATION_STEP),
                ObjectAnimator
                        .ofFloat(timeIconBack, View.ALPHA, ALPHA_BACK_MIN, ALPHA_BACK_MAX)
                        .setDuration(ANIMATION_STEP)
        );
        set.setStartDelay(ANIMATION_STEP);
        // The end listener restarts the set, so the loop runs until stopAnimation removes it.
        set.addListener((IAnimationEnd) animation -> set.start());
        set.start();
    }

    public void stop() {
        stopAnimation();
        stopTimer();
    }

    private void stopAnimation() {
        // Listeners are removed before cancel because cancel also reports an end, which would
        // otherwise start the set again.
        if (set != null) {
            set.removeAllListeners();
            set.cancel();
        }
    }

    private void stopTimer() {
        if (actionTimer != null) {
            actionTimer.cancel();
        }
    }

    /**
     * The first tick reveals the block.
     */
    private void updateTime(String time) {
        if (!isVisible(view)) {
            visible(view);
        }

        // Every digit becomes "0", so "12:34" is measured as "00:00". The minimum width then stays
        // fixed while the digits change, and is measured again only when the text length changes.
        String defaultTimeString = time.replaceAll("[0-9]", DEFAULT_DIGIT);
        if (availableUntil.getText().length() != time.length()) {
            availableUntil.setMinWidth((int) availableUntil.getPaint().measureText(defaultTimeString));
        }
        availableUntil.setText(time);
    }
}
