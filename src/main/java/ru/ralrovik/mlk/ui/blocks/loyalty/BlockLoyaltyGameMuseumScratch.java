/*
 * Runs a scratch-card game in which the user rubs a cover image off a ScratchView. Once the
 * scratched share reaches 70 percent, the game is marked finished, tracked and advanced with
 * next(). Partial scratching restarts the interactor's idle timer, and an idle report skips the
 * game. start() defers scale preparation until the view has a size; the interactor then reports
 * crop size and offsets, which become margins of the background view. Subclasses supply ids,
 * artwork size, sound and tracker resources through the abstract getters.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import ru.quararo.components.features.internal.TrackerApi;
import android.app.Activity;
import android.media.SoundPool;
import android.view.View;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.utils.device.UtilVibrator;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyGameWithScale;
import ru.quararo.games.ui.customviews.ScratchView;

public abstract class BlockLoyaltyGameMuseumScratch extends BlockLoyaltyGameBase<InteractorLoyaltyGameWithScale.Callback, InteractorLoyaltyGameWithScale<InteractorLoyaltyGameWithScale.Callback>> {

    /**
     * Brush width handed to the ScratchView, and the scratched percentage at or above which the
     * cover counts as opened.
     */
    private static final int SCRATCH_STROKE_WIDTH = 170;
    private static final int SCRATCH_PERCENT_TO_OPEN = 70;

    private ScratchView scratchView;

    /**
     * SoundPool id set by loadCustomSounds, reused to start and stop the scratch sound and to
     * unload it.
     */
    protected int soundIdScratch;

    public BlockLoyaltyGameMuseumScratch(Activity activity, View view, Group swipeGroup, TrackerApi tracker) {
        super(activity, view, swipeGroup, tracker);
        // This runs inside the constructor, so the subclass getters it calls must not depend on
        // subclass instance state.
        initScratchView();
    }

    private void finishGame(ScratchView scratchView) {
        setGameFinished();
        trackClick(getTrackerScratchId());

        // Detaching the listener keeps later strokes from reaching processScratch and finishing
        // again. Because onStop can no longer arrive, the sound is stopped here.
        disableScratchView();
        playScratchSound(false);
        interactor.resetTimer();

        UtilVibrator.vibrate(activity, 400);
        this.invisible(scratchView);
        next();
    }

    private void disableScratchView() {
        scratchView.setScratchListener(null);
        scratchView.setOnTouchListener(null);
    }

    private void processScratch(int percent) {
        // Zero or negative progress is ignored and does not restart the timer. For example, 45
        // keeps the game going and restarts the timer, while 70 or more finishes it.
        if (percent <= 0) return;

        if (percent >= SCRATCH_PERCENT_TO_OPEN) {
            finishGame(scratchView);
        } else {
            interactor.restartTimer();
        }
    }

    private void initScratchView() {
        scratchView = findView(getScratchViewId());
        scratchView.setStrokeWidth(SCRATCH_STROKE_WIDTH);
        scratchView.setForegroundResource(getScratchViewImage()).setScratchListener(new ScratchView.OnScratchListener() {
            @Override
            public void onStart() {
                playScratchSound(true);
            }

            @Override
            public void onScratch(int percent) {
                processScratch(percent);
            }

            @Override
            public void onStop() {
                playScratchSound(false);
            }
        });
    }

    private void playScratchSound(boolean play) {
        // Without a sound listener, scratching stays silent.
        if (soundListener != null) {
            soundListener.onSoundEvent(soundIdScratch, play, false);
        }
    }

    @Override
    protected InteractorLoyaltyGameWithScale<InteractorLoyaltyGameWithScale.Callback> initInteractor() {
        // The interactor is created once; later calls return the same instance.
        if (interactor == null) {
            // The background needs the crop offsets too, which the interactor hands only to
            // onScalePrepared.
            interactor = new InteractorLoyaltyGameWithScale<InteractorLoyaltyGameWithScale.Callback>(getDisposer(), new InteractorLoyaltyGameWithScale.Callback() {
                @Override
                public void exception() {
                    BlockLoyaltyGameMuseumScratch.super.exception();
                }

                @Override
                public void idle() {
                    // An idle report from the interactor skips the game.
                    skipGame();
                }

                @Override
                public void onSizesReady(int height, int width) {
                }
            }, InteractorLoyaltyGameWithScale.ScaleType.CROP) {
                @Override
                protected void onScalePrepared(int width, int height, int left, int top) {
                    final int bgViewId = getBgViewId();
                    final View bg = findView(bgViewId);
                    // The crop size becomes the background's layout size, and left and top become
                    // its margins, so the image is placed where the crop calculation put it.
                    ViewHelper.setLpMargin(bg, width, height, ViewHelper.Offsets.left(left).setTop(top));
                }
            };
        }

        return interactor;
    }

    @Override
    protected IEventListener getDialogListenerProceedGame() {
        return null;
    }

    @Override
    protected IEventListener getDialogListenerCloseGame() {
        return () -> {
            // Closing from the dialog feeds the opening threshold, so the game finishes as if the
            // cover were scratched through.
            processScratch(SCRATCH_PERCENT_TO_OPEN);
        };
    }

    @Override
    public int getRulesDrawableId() {
        return R.drawable.ic_loyalty_game_scratch_notice;
    }

    @Override
    public int getRulesStringId() {
        return R.string.loyalty_game_scratch_rules;
    }

    @Override
    public void start() {
        super.start();
        // Posting defers the call until after layout, so getHeight and getWidth report real sizes.
        // Arguments go height first, then width, for both the view and the artwork.
        view.post(() -> ((InteractorLoyaltyGameWithScale) interactor).prepareScale(view.getHeight(), view.getWidth(), getBgImageHeight(), getBgImageWidth()));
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

    protected abstract int getBgViewId();

    protected abstract int getScratchViewId();

    protected abstract float getBgImageHeight();

    protected abstract float getBgImageWidth();

    protected abstract int getTrackerScratchId();

    protected abstract Integer getCustomSoundPath();

    protected abstract int getScratchViewImage();

}
