/*
 * Forms the base for scratch-card loyalty games, where the user rubs off a foreground image over a
 * background prize picture. A ScratchView reports how much has been scratched. Progress of 70 or
 * more ends the game; anything smaller but above zero restarts the interactor's idle timer.
 * start() waits for layout, then passes the view and image sizes to the interactor, which calls
 * back onSizesReady to scale the background. Subclasses supply the view ids, images, sound and
 * tracker id.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.media.SoundPool;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.utils.device.UtilVibrator;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyGameWithScale;
import ru.quararo.games.ui.customviews.ScratchView;

public abstract class BlockLoyaltyGameScratch extends BlockLoyaltyGameBase<InteractorLoyaltyGameWithScale.Callback, InteractorLoyaltyGameWithScale<InteractorLoyaltyGameWithScale.Callback>> {

    /**
     * Stroke width handed to the ScratchView for each scratch trail.
     */
    private static final int SCRATCH_STROKE_WIDTH = 170;
    /**
     * Percentage of scratched area needed to finish; the close-dialog listener also passes this
     * value to force a finish.
     */
    private static final int MIN_SCRATCH_PROGRESS = 70;

    protected int soundIdScratch;

    private ScratchView scratchView;

    public BlockLoyaltyGameScratch(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        // initScratchView calls abstract getters while the base constructor is still running,
        // before the subclass's field initializers run, so those overrides must not depend on
        // subclass instance fields.
        initScratchView();
    }

    @Override
    public void start() {
        super.start();
        View bg = getView();
        // Posting delays the measurement until after layout; read directly, the height and width
        // would still be 0.
        bg.post(() -> interactor.prepareScale(bg.getHeight(), bg.getWidth(), getBgImageHeight(), getBgImageWidth()));
        showRules();
    }

    @Override
    public void loadCustomSounds(SoundPool soundPool) {
        soundIdScratch = loadSound(soundPool, getCustomSoundPath());
    }

    @Override
    public void unloadCustomSounds(SoundPool soundPool) {
        unloadSound(soundPool, soundIdScratch);
    }

    @Override
    protected InteractorLoyaltyGameWithScale<InteractorLoyaltyGameWithScale.Callback> initInteractor() {
        // The interactor is created only once; later calls return the same instance.
        if (interactor == null) {
            interactor = new InteractorLoyaltyGameWithScale<>(getDisposer(), new InteractorLoyaltyGameWithScale.Callback() {
                @Override
                public void onSizesReady(int scaleWidth, int scaleHeight) {
                    setBackgroundSize(findView(getBgViewId()), scaleWidth, scaleHeight);
                }

                @Override
                public void idle() {
                    skipGame();
                }

                @Override
                public void exception() {
                    // The qualified super call reaches the block's inherited exception handling
                    // instead of recursing into this callback.
                    BlockLoyaltyGameScratch.super.exception();
                }
            }, InteractorLoyaltyGameWithScale.ScaleType.CROP);
        }

        return interactor;
    }

    @Override
    protected IEventListener getDialogListenerCloseGame() {
        // Closing the dialog counts as a scratch at exactly the threshold, so processScratch(70)
        // goes straight to finishGame.
        return () -> processScratch(MIN_SCRATCH_PROGRESS);
    }

    private void initScratchView() {
        scratchView = findView(getScratchViewId());
        scratchView.setStrokeWidth(SCRATCH_STROKE_WIDTH);
        scratchView.setForegroundResource(getScratchViewImage());
        scratchView.setScratchListener(new ScratchView.OnScratchListener() {
            @Override
            public void onStart() {
                playScratchSound(true);
            }

            @Override
            public void onScratch(int progress) {
                processScratch(progress);
            }

            @Override
            public void onStop() {
                playScratchSound(false);
            }
        });
    }

    private void playScratchSound(boolean play) {
        if (soundListener != null) {
            soundListener.onSoundEvent(soundIdScratch, play, false);
        }
    }

    private void processScratch(int progress) {
        // Zero or negative progress neither finishes the game nor restarts the idle timer.
        if (progress <= 0) {
            return;
        }

        // For example, progress 70 or 85 finishes the game, while 45 only restarts the timer so
        // that idle() does not skip the game.
        if (progress >= MIN_SCRATCH_PROGRESS) {
            finishGame(scratchView);
        }
        else {
            interactor.restartTimer();
        }
    }

    private void disableScratchView() {
        scratchView.setScratchListener(null);
        scratchView.setOnTouchListener(null);
    }

    /**
     * Listeners are detached before the view is hidden, so further scratch callbacks cannot call
     * finishGame a second time. The timer is reset before next() so the idle callback cannot skip
     * the game that has already ended. The device vibrates for 400 ms.
     */
    private void finishGame(ScratchView scratchView) {
        setGameFinished();
        trackClick(getTrackerScratchId());
        disableScratchView();
        playScratchSound(false);
        interactor.resetTimer();
        UtilVibrator.vibrate(activity, 400);
        invisible(scratchView);
        next();
    }

    /**
     * Returns the string resource id passed to loadSound for the scratch sound.
     */
    protected abstract Integer getCustomSoundPath();

    protected abstract int getScratchViewId();

    protected abstract int getScratchViewImage();

    protected abstract int getBgViewId();

    protected abstract float getBgImageWidth();

    protected abstract float getBgImageHeight();

    protected abstract int getTrackerScratchId();

    @Override
    public int getRulesDrawableId() {
        return R.drawable.ic_loyalty_game_scratch_notice;
    }

    @Override
    public int getRulesStringId() {
        return R.string.loyalty_game_scratch_rules;
    }
}
