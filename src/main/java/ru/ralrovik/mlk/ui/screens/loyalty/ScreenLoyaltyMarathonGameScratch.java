/*
 * Runs a scratch-card round over three dust layers. The first scratch with positive progress on
 * any layer picks that layer. The gift circle is then moved beneath it with a matching rotation,
 * and the other two layers stop reacting. Progress below 90 restarts the interactor's timer;
 * reaching 90 stops the sound, vibrates, hides the layer and calls next(). The interactor fits a
 * 1280×2400 source image to the screen and reports the sizes used for the image and its shadow.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.Random;

import ru.zenbeno.ui.interfaces.IEventListener;
import ru.zenbeno.ui.tools.ViewHelper;
import ru.zenbeno.utils.device.UtilVibrator;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyMarathonGameWithScale;
import ru.quararo.games.ui.customviews.ScratchView;

public class ScreenLoyaltyMarathonGameScratch<T extends ScreenLoyaltyMarathonGameBase.Navigation>
        extends ScreenLoyaltyMarathonGameBase<T, InteractorLoyaltyMarathonGameWithScale.Callback, InteractorLoyaltyMarathonGameWithScale<InteractorLoyaltyMarathonGameWithScale.Callback>> {

    /**
     * Source image size passed to prepareScale, so the FIT scale keeps this aspect ratio.
     */
    private static final float IMAGE_WIDTH = 1280f;
    private static final float IMAGE_HEIGHT = 2400f;

    /**
     * Rotation given to the gift circle when it is placed under the top, middle or bottom layer.
     * The top value is also the default in placeGift.
     */
    private static final float DUST_ROTATION_TOP = 0f;
    private static final float DUST_ROTATION_MIDDLE = 1.5f;
    private static final float DUST_ROTATION_BOTTOM = -7.5f;

    /**
     * The shadow is made larger than the image; for example, a 500×900 image gives a 600×954
     * shadow.
     */
    private static final float SHADOW_SCALE_WIDTH = 1.2f;
    private static final float SHADOW_SCALE_HEIGHT = 1.06f;

    private ImageView circle;
    private ImageView gift;
    /**
     * Filled in initMirror order: top, middle, bottom. It is read to disable the unchosen layers
     * and to pick one at random.
     */
    private ArrayList<ScratchView> mirrors = new ArrayList<>();
    private View closeGame;
    private ConstraintLayout mirrorsHolder;
    private ConstraintSet constraintSet;
    private boolean scratchStarted;

    /**
     * The sound id comes from loadSound. The stream id is from the latest playSoundInfinite call
     * and is kept to stop that stream and set its volume.
     */
    private int soundIdScratch;
    private int streamIdScratch;

    /**
     * Null until the first positive scratch; after that it never changes.
     */
    private ScratchView chosenMirror;

    /**
     * Detaching the listeners first keeps later scratch events from calling processScratch, and so
     * next(), a second time. Making the layer invisible reveals the gift under it.
     */
    private void finishGame(ScratchView view) {
        stopSound(streamIdScratch);
        disableMirror(view);
        gone(closeGame);
        interactor.resetTimer();
        UtilVibrator.vibrate(activity, 400);
        invisible(view);
        next();
    }

    private void disableMirror(ScratchView view) {
        view.setScratchListener(null);
        view.setOnTouchListener(null);
    }

    /**
     * A percent of 0 or below is ignored, so touching without progress picks no layer. Example: a
     * first call on the middle layer with 12 picks it, places the gift rotated 1.5, disables top
     * and bottom, and restarts the timer. A later call with 90 finishes.
     */
    private void processScratch(ScratchView mirror, int percent) {

        if (percent <= 0) {
            return;
        }

        if (chosenMirror == null) {
            chosenMirror = mirror;
            placeGift(mirror);

            //остальные выключим, что бы зря не царапали экран
            for (ScratchView view : mirrors) {
                if (view != mirror) {
                    disableMirror(view);
                }
            }
        }

        // The threshold is inclusive; the close-dialog path passes exactly 90 to end the round.
        if (percent >= 90) {
            finishGame(mirror);
        } else {
            interactor.restartTimer();
        }
    }

    private void initGift() {
        circle = findView(R.id.circle);
        gift = findView(R.id.gift);

        circle.setImageResource(reward.getBackgroundRound());
        gift.setImageResource(reward.getGameGiftImage());
    }

    /**
     * The view's tag becomes the tracking label on each start, so every layer needs a tag in the
     * layout. Each new start replaces streamIdScratch, and stop ends that stream.
     */
    private void initMirror(int id, int foreground) {
        ScratchView view = findView(id);
        view.setForegroundResource(foreground)
                .setScratchListener(new ScratchView.OnScratchListener() {

                    @Override
                    public void onStart() {
                        trackClick(view.getTag().toString());
                        streamIdScratch = playSoundInfinite(soundIdScratch);
                    }

                    @Override
                    public void onStop() {
                        stopSound(streamIdScratch);
                    }

                    @Override
                    public void onScratch(int percent) {
                        processScratch(view, percent);
                    }
                });

        mirrors.add(view);
    }

    private void initMirrors() {
        mirrorsHolder = findView(R.id.mirrors_holder);
        initMirror(R.id.mirror_top, R.drawable.loyalty_marathon_game_scratch_dust_top);
        initMirror(R.id.mirror_middle, R.drawable.loyalty_marathon_game_scratch_dust_middle);
        initMirror(R.id.mirror_bottom, R.drawable.loyalty_marathon_game_scratch_dust_bottom);
    }

    /**
     * Copies the holder's current constraints, pins the circle's four edges to the chosen layer's
     * edges, rotates it and applies the result. Any id that is not middle or bottom keeps the top
     * rotation.
     */
    private void placeGift(ScratchView mirror) {
        int circleId = circle.getId();
        int mirrorId = mirror.getId();

        float rotation = DUST_ROTATION_TOP;
        switch (mirror.getId()) {
            case R.id.mirror_middle:
                rotation = DUST_ROTATION_MIDDLE;
                break;
            case R.id.mirror_bottom:
                rotation = DUST_ROTATION_BOTTOM;
                break;
        }

        // Stored in the field because connectView writes into it, so it must exist before
        // connectView runs.
        constraintSet = new ConstraintSet();
        constraintSet.clone(mirrorsHolder);
        connectView(circleId, mirrorId);
        constraintSet.setRotation(circleId, rotation);
        constraintSet.applyTo(mirrorsHolder);

        visible(circle);
        visible(gift);
    }

    /**
     * With both opposite sides tied to the same target's sides, ConstraintLayout centres the
     * circle over the target's bounds.
     */
    private void connectView(int fromId, int toId) {
        constraintSet.connect(fromId, ConstraintSet.START, toId, ConstraintSet.START);
        constraintSet.connect(fromId, ConstraintSet.END, toId, ConstraintSet.END);
        constraintSet.connect(fromId, ConstraintSet.TOP, toId, ConstraintSet.TOP);
        constraintSet.connect(fromId, ConstraintSet.BOTTOM, toId, ConstraintSet.BOTTOM);
    }

    @Override
    protected int getMechanicsLayout() {
        return R.layout.view_loyalty_marathon_game_scratch;
    }

    @Override
    protected void init() {
        // Runs the base setup before the views here are looked up. Close skips the game instead of
        // ending it.
        super.init();
        closeGame = findView(R.id.close);
        closeGame.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_loyalty_game_close);
            skipGame();
        });

        initMirrors();
        initGift();
    }

    @Override
    protected void initInteractor() {
        // Uses FIT scaling. onSizesReady sizes the image, and the shadow from the same numbers.
        interactor = new InteractorLoyaltyMarathonGameWithScale<>(
                getDisposer(),
                new InteractorLoyaltyMarathonGameWithScale.Callback() {

                    @Override
                    public void onSizesReady(int width, int height, int scaleWidth, int scaleHeight) {
                        ViewHelper.setLp(findView(R.id.image), width, height);
                        ViewHelper.setLp(findView(R.id.shadow), (int) (width * SHADOW_SCALE_WIDTH), (int) (height * SHADOW_SCALE_HEIGHT));
                    }

                    @Override
                    public void exception() {
                        ScreenLoyaltyMarathonGameScratch.super.exception();
                    }

                    @Override
                    public void notStarted() {
                        skipGame();
                    }
                },
                InteractorLoyaltyMarathonGameWithScale.ScaleType.FIT);

        // Posted so the root view has its laid-out size. Height comes before width for the screen
        // and for the source image.
        view.post(() -> interactor.prepareScale(view.getHeight(), view.getWidth(), IMAGE_HEIGHT, IMAGE_WIDTH));
    }

    @Override
    protected void loadCustomSounds() {
        soundIdScratch = loadSound(R.raw.loylaty_marathon_sound_scratch);
    }

    @Override
    protected void unloadCustomSounds() {
        unloadSound(soundIdScratch);
    }

    @Override
    protected void updateCustomStreamsVolume() {
        setStreamVolume(streamIdScratch);
    }

    /**
     * Nothing to start here; the scratch listeners are set in init.
     */
    @Override
    protected void onGameStarted() {

    }

    @Override
    protected boolean skipVideoWithAlpha() {
        return true;
    }

    @Override
    protected int getRulesStringId() {
        return R.string.loyalty_marathon_game_scratch_rules;
    }

    @Override
    protected int getRulesDrawableId() {
        return R.drawable.ic_loyalty_game_scratch_notice;
    }

    @Override
    protected int getVideoRes() {
        return R.raw.loyalty_marathon_game_scratch;
    }

    @Override
    protected IEventListener getDialogListenerCloseGame() {
        // Closing from the dialog drives a scratch of 90: on the chosen layer, or on a random one
        // from 0 to size-1 if none was scratched. That first places the gift under it, then
        // finishes.
        return () -> processScratch(chosenMirror != null ? chosenMirror : mirrors.get(new Random().nextInt(mirrors.size())), 90);
    }

    @Override
    protected IEventListener getDialogListenerProceedGame() {
        // Proceeding needs no extra action for this game.
        return null;
    }
}
