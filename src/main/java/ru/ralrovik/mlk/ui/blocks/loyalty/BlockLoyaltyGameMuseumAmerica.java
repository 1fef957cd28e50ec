/*
 * Runs a shake mini-game. Accelerometer events go to a shake interactor, and its callbacks drive
 * the shake sound, vibration and a hands animation. When the interactor reports finished, the
 * hands slow to rest, and the end of that animation calls next once gameFinished is set. start
 * begins sensing and an idle sway and then shows the rules. Pause stops the sensor and the
 * animation, and resume restarts the round only if it hadn't finished and the close dialog isn't
 * showing.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import ru.quararo.components.features.internal.TrackerApi;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.media.SoundPool;
import android.view.View;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.utils.device.UtilVibrator;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyGameShake;
import ru.ralrovik.mlk.ui.features.FeatureAccelerometer;

public class BlockLoyaltyGameMuseumAmerica extends BlockLoyaltyGameBase<InteractorLoyaltyGameShake.Callback, InteractorLoyaltyGameShake<InteractorLoyaltyGameShake.Callback>> {

    /**
     * The fast shake sweeps over 25 px in 100 ms per pass and the idle sway over 15 px in 1000 ms.
     * The final slow-down takes 3000 ms, and started() reuses that value as the vibration length.
     */
    private static final int SHAKE_ANIM_DURATION = 100;
    private static final int SHAKE_ANIM_DURATION_IDLE = 1000;
    private static final int SHAKE_ANIM_LENGTH = 25;
    private static final int SHAKE_ANIM_LENGTH_IDLE = 15;
    private static final String SHAKE_ANIM_TYPE = "translationX";
    private static final int END_SHAKE_ANIM_DURATION = 3000;

    private FeatureAccelerometer featureAccelerometer;
    private int soundIdShake;

    /**
     * Only one animator lives at a time, because each new animation first cancels the old one
     * through stopHandsAnimation.
     */
    private ObjectAnimator handsAnimator;

    private View hands;

    public BlockLoyaltyGameMuseumAmerica(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        hands = findView(R.id.hands);

        featureAccelerometer = new FeatureAccelerometer(activity, getGroup());
        // The lambda reads the interactor field when an event arrives, not at construction, so it
        // uses whatever initInteractor has set by then.
        featureAccelerometer.setSensorListener(event -> interactor.sensorChange(event));
    }

    private void animateHands(boolean fast) {
        stopHandsAnimation();

        int length = fast ? SHAKE_ANIM_LENGTH : SHAKE_ANIM_LENGTH_IDLE;
        // Keyframes are 0, length and -length. With REVERSE and infinite repeats, a fast run
        // swings 0→25→-25 and then back -25→25→0, each pass taking 100 ms.
        handsAnimator = ObjectAnimator.ofFloat(hands, SHAKE_ANIM_TYPE, 0, length, -length);
        handsAnimator.setDuration(fast ? SHAKE_ANIM_DURATION : SHAKE_ANIM_DURATION_IDLE);
        handsAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        handsAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        handsAnimator.start();
    }

    private void slowDownHands() {
        stopHandsAnimation();

        // No repeat count is set, so this runs once from 25 through -25 to 0 over 3000 ms and
        // leaves the hands at rest.
        handsAnimator = ObjectAnimator.ofFloat(hands, SHAKE_ANIM_TYPE, SHAKE_ANIM_LENGTH, -SHAKE_ANIM_LENGTH, 0);
        handsAnimator.setDuration(END_SHAKE_ANIM_DURATION);
        handsAnimator.setRepeatMode(ObjectAnimator.RESTART);
        // It advances only if the game is flagged finished. stopHandsAnimation removes the
        // listeners before cancel, so a cancelled slow-down never reaches next.
        handsAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (gameFinished) {
                    next();
                }
            }
        });
        handsAnimator.start();
    }

    private boolean stopHandsAnimation() {
        // Returns true only when an animation, idle or final, was actually running.
        // onActivityPause uses this to undo a finish whose slow-down got cut off.
        boolean result = handsAnimator != null && handsAnimator.isRunning();
        if (result) {
            handsAnimator.removeAllListeners();
            handsAnimator.cancel();
            hands.clearAnimation();
        }
        return result;
    }

    @Override
    public void destroy() {
        stopHandsAnimation();
        super.destroy();
    }

    @Override
    public int getAudioPath(int scene) {
        // Scene 2 gets the final music, and every other scene number, 0 and 1 included, gets the
        // main theme.
        return scene == 2 ? R.string.asset_game_museum_america_music_final : R.string.asset_game_museum_america_music;
    }

    @Override
    protected IEventListener getDialogListenerCloseGame() {
        return this::next;
    }

    @Override
    protected IEventListener getDialogListenerProceedGame() {
        // Continuing from the dialog starts feeding sensor events to the interactor again.
        return () -> {
            if (featureAccelerometer != null) {
                featureAccelerometer.start();
            }
        };
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_game_museum_america;
    }

    @Override
    public int getRulesDrawableId() {
        return R.drawable.ic_loyalty_game_shake_notice;
    }

    @Override
    public int getRulesStringId() {
        return R.string.loyalty_game_shake_rules;
    }

    @Override
    public int getTrackerVideoId(int scene) {
        // Scene 0 maps to the intro entries and any other scene to the final ones, and the same
        // holds for the name and video path below.
        return scene == 0 ? R.string.tracker_entity_id_loyalty_museum_game_america_intro : R.string.tracker_entity_id_loyalty_museum_game_america_final;
    }

    @Override
    public int getTrackerVideoName(int scene) {
        return scene == 0 ? R.string.tracker_entity_name_loyalty_museum_game_america_intro : R.string.tracker_entity_name_loyalty_museum_game_america_final;
    }

    @Override
    public int getVideoPath(int scene) {
        return scene == 0 ? R.string.asset_game_museum_america_intro : R.string.asset_game_museum_america_final;
    }

    @Override
    protected InteractorLoyaltyGameShake<InteractorLoyaltyGameShake.Callback> initInteractor() {
        // Created lazily once, so later calls return the same instance with its callback.
        if (interactor == null) {
            interactor = new InteractorLoyaltyGameShake<>(getDisposer(), new InteractorLoyaltyGameShake.Callback() {

                @Override
                public void exception() {
                    BlockLoyaltyGameMuseumAmerica.super.exception();
                }

                @Override
                public void finished() {
                    // The flag is set first because the slow-down's end listener checks it before
                    // calling next.
                    setGameFinished();

                    if (featureAccelerometer != null) {
                        featureAccelerometer.stop();
                    }
                    if (soundListener != null) {
                        // Sends the shake sound id with the first flag false, the counterpart of
                        // the true sent from started().
                        soundListener.onSoundEvent(soundIdShake, false, false);
                    }
                    UtilVibrator.cancel(activity);
                    // This runs after setGameFinished, so when the 3000 ms slow-down ends the
                    // block moves on.
                    slowDownHands();
                    trackClick(R.string.tracker_click_loyalty_museum_game_america);
                }

                @Override
                public void idle() {
                    BlockLoyaltyGameMuseumAmerica.this.skipGame();
                }

                @Override
                public void started() {
                    if (soundListener != null) {
                        soundListener.onSoundEvent(soundIdShake, true, false);
                    }
                    animateHands(true);
                    // The 3000 ms vibration matches the slow-down length, and finished() cancels
                    // it early if shaking ends sooner.
                    UtilVibrator.vibrate(activity, END_SHAKE_ANIM_DURATION);
                }
            });
        }
        return interactor;
    }

    @Override
    public void loadCustomSounds(SoundPool soundPool) {
        // Until this runs, soundIdShake holds 0, and that 0 is what both sound callbacks and
        // unloading would pass on.
        soundIdShake = loadSound(soundPool, R.string.asset_game_museum_america_sound_shake);
    }

    @Override
    public void onActivityPause() {
        if (featureAccelerometer != null) {
            featureAccelerometer.stop();
        }
        // A running animation here could be the final slow-down. Since its listeners are now gone,
        // gameFinished is cleared so that resume replays the round instead of staying stuck.
        if (stopHandsAnimation()) {
            gameFinished = false;
        }
        super.onActivityPause();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // A restart needs an unfinished game, both collaborators present and no visible close
        // dialog. The idle sway resumes, the interactor restarts, and sensing begins again.
        if (!gameFinished && featureAccelerometer != null && interactor != null && (closeGameDialog == null || !closeGameDialog.isShowing())) {
            animateHands(false);
            interactor.restart();
            featureAccelerometer.start();
        }
    }

    @Override
    public void start() {
        super.start();

        // The accelerometer is assigned in the constructor, so no null check is made here, unlike
        // in the callbacks.
        featureAccelerometer.start();
        animateHands(false);

        // The rules appear after sensing has begun, so the sensor is already running while the
        // rules are shown.
        showRules();
    }

    @Override
    public void unloadCustomSounds(SoundPool soundPool) {
        unloadSound(soundPool, soundIdShake);
    }
}
