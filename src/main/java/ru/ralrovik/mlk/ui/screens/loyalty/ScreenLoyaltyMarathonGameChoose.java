/*
 * Chest-choosing game built on the marathon base screen. There are three chests, each with two tap
 * zones, a light view and a Lottie animation. The first tap on any chest locks out further taps,
 * resets the timer, vibrates, plays the choose sound, runs that chest's animation and fades in its
 * light. The animation's end calls `next()`. Confirming the close dialog clicks a random chest, so
 * closing also ends in a chest being opened. The interactor crops a fixed-size background image to
 * the screen and reports the size and offsets applied to the image view.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ru.zenbeno.ui.animations.Animations;
import ru.zenbeno.ui.interfaces.IAnimationEnd;
import ru.zenbeno.ui.interfaces.IEventListener;
import ru.zenbeno.ui.tools.ViewHelper;
import ru.zenbeno.utils.device.UtilVibrator;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyMarathonGameWithScale;

public class ScreenLoyaltyMarathonGameChoose<T extends ScreenLoyaltyMarathonGameBase.Navigation> extends ScreenLoyaltyMarathonGameBase<T, InteractorLoyaltyMarathonGameWithScale.Callback, InteractorLoyaltyMarathonGameWithScale<InteractorLoyaltyMarathonGameWithScale.Callback>> {

    /**
     * Holds only the first tap zone of each chest; the close-dialog listener picks from it at
     * random.
     */
    private List<View> chests;
    private int soundIdChoose, soundIdMonkey, streamIdChoose, streamIdMonkey;
    /**
     * Set on the first chest tap and never cleared, so only one chest can be opened per screen.
     */
    private boolean clicked = false;

    /**
     * Pixel size of the background image, handed to the interactor for crop scaling.
     */
    private static final float
            IMAGE_HEIGHT = 2400f,
            IMAGE_WIDTH = 1280f;

    @Override
    protected void init() {
        super.init();

        findView(R.id.close).setOnClickListener(v -> {
            trackClick(R.string.tracker_click_loyalty_game_close);
            skipGame();
        });

        // Goes through `playSoundSingle`, so the monkey sound is silent while muted.
        findView(R.id.monkeyZone).setOnClickListener(v -> streamIdMonkey = playSoundSingle(soundIdMonkey));

        initChests();
    }

    private void initChests() {
        chests = new ArrayList<>();
        initChest(
                findView(R.id.chest1Zone1),
                findView(R.id.chest1Zone2),
                findView(R.id.chest1Light),
                (LottieAnimationView) findView(R.id.chest1),
                "loyalty_game_choose_chest_top.json"
        );
        initChest(
                findView(R.id.chest2Zone1),
                findView(R.id.chest2Zone2),
                findView(R.id.chest2Light),
                (LottieAnimationView) findView(R.id.chest2),
                "loyalty_game_choose_chest_middle.json"
        );
        initChest(
                findView(R.id.chest3Zone1),
                findView(R.id.chest3Zone2),
                findView(R.id.chest3Light),
                (LottieAnimationView) findView(R.id.chest3),
                "loyalty_game_choose_chest_bottom.json"
        );
    }

    private void initChest(
            View activation1,
            View activation2,
            View light,
            LottieAnimationView chestView,
            String animationPath) {

        chests.add(activation1);
        chestView.setAnimation(animationPath);
        chestView.setFrame(0);
        // Every chest's animation end calls `next()`. In this class `playAnimation` is reached
        // only past the `clicked` guard, so one chest animates per game.
        chestView.addAnimatorListener((IAnimationEnd) animation -> next());

        // Both tap zones share one listener, so either zone opens the same chest with the same
        // light.
        View.OnClickListener listener = view -> onChestClick(chestView, light);

        activation1.setOnClickListener(listener);
        activation2.setOnClickListener(listener);
    }

    private void onChestClick(LottieAnimationView chestView, View light) {
        if (clicked) return;
        clicked = true;
        // The chest view's tag serves as the tracking label, so each chest needs a tag set in the
        // layout.
        trackClick(chestView.getTag().toString());

        if (interactor != null) {
            interactor.resetTimer();
        }

        UtilVibrator.vibrate(activity, 400);

        streamIdChoose = playSoundSingle(soundIdChoose);
        chestView.playAnimation();
        // The light fades in over the chest animation's duration, cast to whole milliseconds.
        Animations.alphaShow(light, (int) chestView.getDuration());
    }

    @Override
    protected void initInteractor() {
        // An interactor error ends the game through the base `exception()`. `notStarted` opens the
        // close dialog. `onSizesReady` sizes the image view and shifts it by the left and top
        // offsets.
        interactor = new InteractorLoyaltyMarathonGameWithScale<>(
                getDisposer(),
                new InteractorLoyaltyMarathonGameWithScale.Callback() {
                    @Override
                    public void exception() {
                        ScreenLoyaltyMarathonGameChoose.super.exception();
                    }

                    @Override
                    public void notStarted() {
                        skipGame();
                    }

                    @Override
                    public void onSizesReady(int viewWidth, int viewHeight, int xOffset, int yOffset) {
                        ViewHelper.setLpMargin(findView(R.id.image), viewWidth, viewHeight, ViewHelper.Offsets.left(xOffset).setTop(yOffset));
                    }
                },
                InteractorLoyaltyMarathonGameWithScale.ScaleType.CROP
        );

        // Posted so the root view has been laid out and reports real sizes. Note that height is
        // passed before width, matching the image constants.
        view.post(() -> interactor.prepareScale(view.getHeight(), view.getWidth(), IMAGE_HEIGHT, IMAGE_WIDTH));
    }

    @Override
    protected IEventListener getDialogListenerCloseGame() {
        // Clicking a first tap zone runs the normal chest path. For example, with 3 chests
        // `nextInt(3)` picks index 0, 1 or 2.
        return () -> chests.get(new Random().nextInt(chests.size())).callOnClick();
    }

    @Override
    protected IEventListener getDialogListenerProceedGame() {
        // The base dialog checks for null, so "proceed" only restarts the timer.
        return null;
    }

    @Override
    protected int getMechanicsLayout() {
        return R.layout.view_loyalty_marathon_game_choose;
    }

    @Override
    protected int getVideoRes() {
        return R.raw.loyalty_marathon_game_choose;
    }

    @Override
    protected int getRulesStringId() {
        return R.string.loyalty_marathon_game_choose_rules;
    }

    @Override
    protected int getRulesDrawableId() {
        return R.drawable.ic_loyalty_game_choose_notice;
    }

    @Override
    protected void onGameStarted() {

    }

    /**
     * Called from the base `startMusic()` each time a pool is set up, so the IDs refer to the
     * current pool.
     */
    @Override
    protected void loadCustomSounds() {
        soundIdChoose = loadSound(R.raw.loylaty_marathon_sound_choose);
        soundIdMonkey = loadSound(R.raw.loylaty_marathon_sound_choose_monkey);
    }

    @Override
    protected void unloadCustomSounds() {
        unloadSound(soundIdChoose);
        unloadSound(soundIdMonkey);
    }

    @Override
    protected void updateCustomStreamsVolume() {
        setStreamVolume(streamIdChoose);
        setStreamVolume(streamIdMonkey);
    }

    /**
     * True shows the mechanics straight after the video without the flash overlay.
     */
    @Override
    protected boolean skipVideoWithAlpha() {
        return true;
    }
}
