/*
 * Runs a shake round that is driven by the accelerometer. After the game starts, sensor events go
 * to the interactor, and the hands sway slowly while idle. The interactor's started callback hides
 * close, loops the shake sound, speeds up the sway and vibrates for 3 seconds. Its finished
 * callback stops the sensor, sound and vibration, then plays one last slowing swing. After that
 * swing the circle and gift fade in and next() is called. Skipping stops the sensor; the proceed
 * handler restarts it.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ru.zenbeno.ui.animations.Animations;
import ru.zenbeno.ui.interfaces.IEventListener;
import ru.zenbeno.ui.tools.ViewHelper;
import ru.zenbeno.utils.device.UtilVibrator;
import ru.zenbeno.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyMarathonGameShake;
import ru.ralrovik.mlk.ui.features.FeatureAccelerometer;

public class ScreenLoyaltyMarathonGameShake<T extends ScreenLoyaltyMarathonGameBase.Navigation>
        extends ScreenLoyaltyMarathonGameBase<T, InteractorLoyaltyMarathonGameShake.Callback, InteractorLoyaltyMarathonGameShake<InteractorLoyaltyMarathonGameShake.Callback>> {

    /**
     * Durations are in milliseconds and lengths are translationX offsets in pixels.
     */
    private static final int END_SHAKE_ANIM_DURATION = 1000;
    private static final int SHAKE_ANIM_DURATION = 200;
    private static final int SHAKE_ANIM_DURATION_IDLE = 2000;
    private static final int SHAKE_ANIM_LENGTH = 35;
    private static final int SHAKE_ANIM_LENGTH_IDLE = 15;
    private static final int CIRCLE_FADE_DURATION = 1000;
    /**
     * For example, a 1080-pixel-wide display gives hands 1296 pixels wide.
     */
    private static final double HANDS_WIDTH_COEFFICIENT = 1.2;
    private static final String SHAKE_ANIM_TYPE = "translationX";

    private ImageView circle;
    private ImageView gift;
    private View closeGame;
    private FeatureAccelerometer featureAccelerometer;
    private View hands;
    private ObjectAnimator handsAnimator;

    private int soundIdShake;
    private int streamIdShake;

    /**
     * Cancels any running sway, then loops translationX 0 → L → -L, reversing each time, forever.
     * Shaking uses L = 35 over 200 ms; idle uses L = 15 over 2000 ms.
     */
    private void animateHands(boolean shake) {
        stopHandsAnimation();
        int length = shake ? SHAKE_ANIM_LENGTH : SHAKE_ANIM_LENGTH_IDLE;
        handsAnimator = ObjectAnimator.ofFloat(hands, SHAKE_ANIM_TYPE, 0, length, -length);
        handsAnimator.setDuration( shake ? SHAKE_ANIM_DURATION : SHAKE_ANIM_DURATION_IDLE);
        handsAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        handsAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        handsAnimator.start();
    }

    /**
     * Android's cancel also fires onAnimationEnd. Cancelling the animator made by slowDownHands
     * therefore runs showGift.
     */
    private void stopHandsAnimation() {
        if (handsAnimator != null && handsAnimator.isRunning()) {
            handsAnimator.cancel();
            hands.clearAnimation();
        }
    }

    /**
     * One pass from 35 to -35 to 0 over 1000 ms with no repeat. Its end listener reveals the gift.
     */
    private void slowDownHands() {
        stopHandsAnimation();
        handsAnimator = ObjectAnimator.ofFloat(hands, SHAKE_ANIM_TYPE, SHAKE_ANIM_LENGTH, -SHAKE_ANIM_LENGTH, 0);
        handsAnimator.setDuration(END_SHAKE_ANIM_DURATION);
        handsAnimator.setRepeatMode(ObjectAnimator.RESTART);
        handsAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showGift();
            }
        });
        handsAnimator.start();
    }

    /**
     * Both fade over the same time, and next() runs when the gift's fade ends.
     */
    private void showGift() {
        Animations.alphaShow(circle, CIRCLE_FADE_DURATION);
        Animations.alphaShow(gift, CIRCLE_FADE_DURATION, ()-> next());
    }

    @Override
    protected int getMechanicsLayout() {
        return R.layout.view_loyalty_marathon_game_shake;
    }

    @Override
    protected void init() {
        super.init();
        circle = findView(R.id.circle);
        circle.setImageResource(reward.getBackgroundRound());
        gift = findView(R.id.gift);
        gift.setImageResource(reward.getGameGiftImage());
        closeGame = findView(R.id.close);
        closeGame.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_loyalty_game_close);
            skipGame();
        });

        hands = findView(R.id.hands);
        ViewHelper.setLp(hands, (int) (UtilDisplay.getDisplayWidth(activity) * HANDS_WIDTH_COEFFICIENT), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initInteractor() {
        interactor = new InteractorLoyaltyMarathonGameShake<>(
                getDisposer(),
                new InteractorLoyaltyMarathonGameShake.Callback() {

                    @Override
                    public void exception() {
                        ScreenLoyaltyMarathonGameShake.super.exception();
                    }

                    @Override
                    public void notStarted() {
                        skipGame();
                    }

                    @Override
                    public void finished() {
                        // The sensor is only created in onGameStarted, so it can still be null
                        // here.
                        if (featureAccelerometer != null) {
                            featureAccelerometer.stop();
                        }
                        stopSound(streamIdShake);
                        UtilVibrator.cancel(activity);
                        slowDownHands();

                        trackClick(R.string.tracker_click_loyalty_marathon_game_shake);
                    }

                    @Override
                    public void started() {
                        gone(closeGame);
                        // The stream id is kept so finished can stop it and the volume update can
                        // reach it.
                        streamIdShake = playSoundInfinite(soundIdShake);
                        animateHands(true);
                        // Vibration is cancelled in finished.
                        UtilVibrator.vibrate(activity, 3000);
                    }
                });
    }

    @Override
    protected void loadCustomSounds() {
        soundIdShake = loadSound(R.raw.loylaty_marathon_sound_shake);
    }

    @Override
    protected void unloadCustomSounds() {
        unloadSound(soundIdShake);
    }

    @Override
    protected void updateCustomStreamsVolume() {
        setStreamVolume(streamIdShake);
    }

    @Override
    protected void onGameStarted() {
        // A new sensor is made each time the game starts. Its events reach the interactor, which
        // decides when to report started and finished.
        featureAccelerometer = new FeatureAccelerometer(activity, getGroup());
        featureAccelerometer.setSensorListener((sensorEvent) -> {
            interactor.sensorChange(sensorEvent);
        });
        featureAccelerometer.start();
        // A slow idle sway runs until started switches to the fast one.
        animateHands(false);
    }

    @Override
    protected boolean skipVideoWithAlpha() {
        return false;
    }

    /**
     * Stops the sensor before the base skip, so no further events reach the interactor.
     */
    @Override
    protected void skipGame() {
        if (featureAccelerometer != null) {
            featureAccelerometer.stop();
        }
        super.skipGame();
    }

    @Override
    protected int getRulesStringId() {
        return R.string.loyalty_marathon_game_shake_rules;
    }

    @Override
    protected int getRulesDrawableId() {
        return R.drawable.ic_loyalty_game_shake_notice;
    }

    @Override
    protected int getVideoRes() {
        return R.raw.loyalty_marathon_game_shake;
    }

    @Override
    protected IEventListener getDialogListenerCloseGame() {
        // Reveals the gift directly, and that ends with next().
        return ()->showGift();
    }

    @Override
    protected IEventListener getDialogListenerProceedGame() {
        // Null-checked because the sensor exists only after onGameStarted.
        return ()->{
            if (featureAccelerometer != null) {
                featureAccelerometer.start();
            }
        };
    }
}
