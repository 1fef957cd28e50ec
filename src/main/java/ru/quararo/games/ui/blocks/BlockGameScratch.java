/*
 * Base for scratch-card games, in which the player rubs a ScratchView overlay off a background
 * image. Once the view reports 70 percent or more cleared, the game finishes and advances.
 * Subclasses supply the view ids, foreground image, background image size, tracker string and
 * sound. The scratch listener starts and stops the sound and passes each percent update to
 * processScratch, which either finishes the game or restarts the interactor's idle timer; the
 * interactor's idle callback skips the game. start() scales the background once the layout has
 * dimensions, then shows the rules.
 */
package ru.quararo.games.ui.blocks;

import android.app.Activity;
import android.media.SoundPool;
import android.view.View;

import ru.quararo.games.R;
import ru.quararo.games.logic.interactors.InteractorGameWithScale;
import ru.quararo.games.ui.customviews.ScratchView;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.UtilVibrator;

public abstract class BlockGameScratch extends BlockGameBase<InteractorGameWithScale.Callback, InteractorGameWithScale<InteractorGameWithScale.Callback>> {

    private static final int SCRATCH_STROKE_WIDTH = 170;

    private ScratchView scratchView;
    protected int soundIdScratch;

    /**
     * initScratchView calls the abstract getScratchViewId and getScratchViewImage during this
     * constructor, so subclass overrides must not rely on subclass fields, which are not yet
     * assigned at that point.
     */
    public BlockGameScratch(Activity activity, View blockOrParent, Group parent) {
        super(activity, blockOrParent, parent);
        initScratchView();
    }

    /**
     * Clearing both listeners stops further scratch events from reaching processScratch and
     * finishing the game a second time.
     */
    private void disableScratchView() {
        scratchView.setScratchListener(null);
        scratchView.setOnTouchListener(null);
    }

    private void finishGame(ScratchView scratchView) {
        setGameFinished();
        tracker.trackClick(getResString(getTrackerScratchId()));

        disableScratchView();
        playScratchSound(false);
        interactor.resetTimer();

        UtilVibrator.vibrate(activity, 400);

        invisible(scratchView);
        next();
    }

    private void initScratchView() {
        scratchView = findView(getScratchViewId());

        //region scratch
        scratchView.setStrokeWidth(SCRATCH_STROKE_WIDTH);

        scratchView
                .setForegroundResource(getScratchViewImage())
                .setScratchListener(new ScratchView.OnScratchListener() {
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
        //endregion
    }

    private void playScratchSound(boolean isStart) {
        if (soundListener != null) soundListener.onSoundEvent(soundIdScratch, isStart, false);
    }

    private void processScratch(int percent) {
        // Zero or negative updates are ignored, so they neither finish the game nor restart the
        // timer; for example, 45 restarts the idle timer and 70 finishes the game.
        if (percent <= 0) return;

        if (percent >= 70) { // if most of scratch view cleared
            finishGame(scratchView);
        } else {
            interactor.restartTimer();
        }
    }

    protected abstract int getScratchViewId();

    protected abstract int getTrackerScratchId();

    protected abstract int getScratchViewImage();

    protected abstract float getBgImageWidth();

    protected abstract float getBgImageHeight();

    /**
     * Passing 70 takes the same finish path as a scratch that cleared 70 percent of the view.
     */
    @Override
    protected KitEventListener getDialogListenerCloseGame() {
        //finish this game if user agrees to close the dialog
        return () -> processScratch(70);
    }

    @Override
    protected InteractorGameWithScale<InteractorGameWithScale.Callback> initInteractor() {
        // Created once and reused afterwards; its idle() skips the game, and each positive scratch
        // update below 70 restarts that timer through processScratch.
        if (interactor == null) {
            interactor = new InteractorGameWithScale<>().init(getDisposer(), new InteractorGameWithScale.Callback() {
                @Override
                public void exception() {
                    BlockGameScratch.super.exception();
                }

                @Override
                public void idle() {
                    skipGame();
                }

                @Override
                public void onSizesReady(int width, int height) {
                    setBackgroundSize(findView(getBgViewId()), width, height);
                }
            }, InteractorGameWithScale.ScaleType.CROP);
        }

        return interactor;
    }

    protected abstract int getBgViewId();

    protected abstract Integer getCustomSoundPath();

    @Override
    public void loadCustomSounds(SoundPool soundPool) {
        soundIdScratch = loadSound(soundPool, getCustomSoundPath());
    }

    @Override
    public void start() {
        super.start();

        final View mainView = getView();
        // Posted so that the root view has been laid out and reports its measured height and
        // width, which are passed to prepareScale together with the subclass's image size.
        mainView.post(() -> interactor.prepareScale(mainView.getHeight(),
                mainView.getWidth(), getBgImageHeight(), getBgImageWidth()));

        showRules();
    }

    @Override
    public void unloadCustomSounds(SoundPool soundPool) {
        unloadSound(soundPool, soundIdScratch);
    }

    @Override
    public int getRulesStringId() {
        return R.string.games_scratch_rules;
    }

    @Override
    public int getRulesDrawableId() {
        return R.drawable.games_ic_scratch_notice;
    }
}
