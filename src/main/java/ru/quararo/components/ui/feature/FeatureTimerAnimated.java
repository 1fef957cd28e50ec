/*
 * Shows a countdown in a TextView while two icons pulse in a loop. start() restarts the alpha
 * animation and an ActionRemainingTimer whose formatted strings go to updateTime, and stop() halts
 * both. setViews must be called before start, since the animation and updateTime use the stored
 * views.
 */
package ru.quararo.components.ui.feature;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.logic.actions.ActionRemainingTimer;
import ru.zenbeno.architecture.ui.BaseFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IAnimationEnd;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

public class FeatureTimerAnimated extends BaseFeature {

    /**
     * Every digit of a time string is replaced by this to build the width mask in updateTime.
     */
    private static final String DEFAULT_DIGIT = "0";
    private static final float ALPHA_CLOCK_MIN = 0.7f;
    private static final float ALPHA_CLOCK_MAX = 1f;
    private static final float ALPHA_BACK_MIN = 0f;
    private static final float ALPHA_BACK_MAX = 1f;
    /**
     * Milliseconds for each fade and for the start delay, so one cycle is a 1 s pause, a 1 s fade
     * out and a 1 s fade in.
     */
    private static final int ANIMATION_STEP = 1000;

    private View container;
    private TextView time;
    private ImageView icon;
    private ImageView iconBack;

    private AnimatorSet set;
    private ActionRemainingTimer actionTimer;

    public FeatureTimerAnimated(Activity activity, Group group) {
        super(activity, group);
    }

    /**
     * Инициализация полей для работы анимации и таймера
     *
     * @param container - контейнер таймера (становится видимым при обновлении времени)
     * @param time      - поле отображения времени
     * @param icon      - главная анимированная иконка
     * @param iconBack  - фоновая иконка анимации
     */
    public FeatureTimerAnimated setViews(View container, TextView time, ImageView icon, ImageView iconBack) {
        this.container = container;
        this.time = time;
        this.icon = icon;
        this.iconBack = iconBack;
        return this;
    }

    /**
     * Запуск анимации
     * Остановка таймера (если был запущен)
     * Старт нового таймера
     *
     * @param seconds - время старта таймера в секундах
     */
    public void start(int seconds) {
        start(seconds, KitUtilFormatDate.DateFormatType.FULL);
    }

    public void start(int seconds, KitUtilFormatDate.DateFormatType format) {
        startAnimation();
        stopTimer();
        if (actionTimer == null) actionTimer = new ActionRemainingTimer();
        actionTimer.setFormat(format).setSecondsRemaining(seconds).execute(getDisposer(), this::updateTime);
    }

    /**
     * Остановка анимации
     * Остановка таймера
     */
    public void stop() {
        stopAnimation();
        stopTimer();
    }

    private void startAnimation() {
        stopAnimation();
        set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each playSequentially call chains one icon's fade out and back, and the two chains are
        // not linked. Both icons pulse at once: the main icon between alpha 1 and 0.7, the back
        // icon between 1 and 0.
        set.playSequentially(
                ObjectAnimator.ofFloat(icon, View.ALPHA, ALPHA_CLOCK_MAX, ALPHA_CLOCK_MIN).setDuration(ANIMATION_STEP),
                ObjectAnimator.ofFloat(icon, View.ALPHA, ALPHA_CLOCK_MIN, ALPHA_CLOCK_MAX).setDuration(ANIMATION_STEP)
        );
        set.playSequentially(
                ObjectAnimator.ofFloat(iconBack, View.ALPHA, ALPHA_BACK_MAX, ALPHA_BACK_MIN).setDuration(ANIMATION_STEP),
                ObjectAnimator.ofFloat(iconBack, View.ALPHA, ALPHA_BACK_MIN, ALPHA_BACK_MAX).setDuration(ANIMATION_STEP)
        );
        set.setStartDelay(ANIMATION_STEP);
        // Restarting on end makes the cycle loop; stopAnimation removes this listener before
        // cancel(), because cancelling also reports an end and would start the set again.
        set.addListener((IAnimationEnd) animation -> set.start());
        set.start();
    }

    private void stopAnimation() {
        if (set != null) {
            set.removeAllListeners();
            set.cancel();
        }
    }

    private void stopTimer() {
        if (actionTimer != null) actionTimer.cancel();
    }

    private void updateTime(String timeStr) {
        // The container stays hidden until the first tick arrives.
        if (!isVisible(container)) visible(container);
        // The minimum width is remeasured only when the string length changes: "12:05" gives the
        // mask "00:00", and its measured width keeps the field steady while digits of other widths
        // tick by.
        if (time.getText().length() != timeStr.length()) {
            String mask = timeStr.replaceAll("[0-9]", DEFAULT_DIGIT);
            time.setMinWidth((int) time.getPaint().measureText(mask));
        }
        time.setText(timeStr);
    }

}
