/*
 * Runs a "pick one light" loyalty mini-game on top of BlockLoyaltyGameBase. Subclasses call
 * initChooseListener once per option view: this adds the view to the shared lights list and
 * returns the click listener for that view. They then call showDemoAnimation, which flashes every
 * registered light in turn and shows the rules when it finishes. A click, or closing the game
 * through the dialog, finishes the game. It hides the other lights and fades the chosen one in
 * before the subclass callback runs. Pausing or destroying the block cancels both animators.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IAnimationEnd;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyGameBase;

public abstract class BlockLoyaltyGameBaseChoose<C extends InteractorLoyaltyGameBase.GameBaseCallback, I extends InteractorLoyaltyGameBase<C>> extends BlockLoyaltyGameBase<C, I> {

    /**
     * Alpha values are ints but are passed as floats to the alpha animators, so 1 means fully
     * visible and 0 means hidden.
     */
    private static final int ALPHA_OPAQUE = 1;
    private static final int ALPHA_TRANSPARENT = 0;
    private static final int LIGHT_ANIM_DURATION_DEMO = 400;
    private static final int LIGHT_ANIM_DELAY = 350;
    private static final int LIGHT_ANIM_DURATION = 250;
    private static final int LIGHT_ANIM_NO_DELAY = 0;

    /**
     * Runs only when the demo sequence ends naturally, because cancelAnimator removes listeners
     * before it cancels.
     */
    private IAnimationEnd demoAnimatorListener = animation -> showRules();
    private AnimatorSet demoAnimator;
    private ObjectAnimator chooserAnimator;
    /**
     * Holds one entry per initChooseListener call, in registration order; the close-dialog picks
     * from it at random.
     */
    private List<View.OnClickListener> clickListeners;
    private List<View> lights;

    public BlockLoyaltyGameBaseChoose(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        clickListeners = new ArrayList<>();
        lights = new ArrayList<>();
    }

    /**
     * The listener ignores its View argument and uses the captured view, so it can be invoked with
     * null. Because lights is read when showDemoAnimation builds its sequence, every option must
     * be registered before that call.
     */
    protected View.OnClickListener initChooseListener(int viewResId, int trackerClickTitle, IAnimationEnd chooseListener) {
        View view = findView(viewResId);
        lights.add(view);
        View.OnClickListener listenerNew = v -> {
            // A second click, or a click after the dialog has already chosen, does nothing.
            if (gameFinished) {
                return;
            }
            setGameFinished();
            trackClick(trackerClickTitle);

            // Stops the demo flashing so it cannot fight with the choice animation for the same
            // views' alpha.
            cancelAnimator(demoAnimator);

            for (View light : lights) {
                if (light != view) {
                    light.setAlpha(ALPHA_TRANSPARENT);
                }
            }

            // Fades from the light's current alpha, which may be partway through a demo flash, up
            // to 1 over 250 ms with no delay. chooseListener receives the end of this animation.
            chooserAnimator = createAnimator(view, view.getAlpha(), ALPHA_OPAQUE, LIGHT_ANIM_DURATION, LIGHT_ANIM_NO_DELAY);
            chooserAnimator.addListener(chooseListener);
            chooserAnimator.start();
        };
        clickListeners.add(listenerNew);
        return listenerNew;
    }

    @Override
    public void onActivityPause() {
        // Runs before super so that animators are stopped and alpha is reset while the block is
        // still intact.
        resetGame();

        super.onActivityPause();
    }

    @Override
    public void loadCustomSounds(SoundPool soundPool) {

    }

    @Override
    public void unloadCustomSounds(SoundPool soundPool) {

    }

    @Override
    public void destroy() {
        cancelAnimator(demoAnimator);
        cancelAnimator(chooserAnimator);

        super.destroy();
    }

    @Override
    protected IEventListener getDialogListenerCloseGame() {
        // Simulates a click on a random registered option. nextInt throws when no listener has
        // been registered, so at least one initChooseListener call must come first.
        return () -> {
            int random = new Random().nextInt(clickListeners.size());
            View.OnClickListener listenerNew = clickListeners.get(random);
            listenerNew.onClick(null);
        };
    }

    private void resetGame() {
        cancelAnimator(demoAnimator);

        // Only an unfinished choice animation rolls the game back. If the choice animation had
        // already completed, the game stays finished after a pause.
        final boolean canceled = cancelAnimator(chooserAnimator);

        if (canceled) {
            for (View light : lights) {
                light.setAlpha(ALPHA_TRANSPARENT);
            }
            gameFinished = false;
        }
    }

    /**
     * Returns true only for a non-null animator that isRunning reports as running. Listeners are
     * removed before cancel because Android's cancel also delivers end callbacks, which would
     * otherwise trigger showRules or the choose callback.
     */
    private boolean cancelAnimator(Animator animator) {
        final boolean canceled = animator != null && animator.isRunning();
        if (canceled) {
            animator.removeAllListeners();
            animator.cancel();
        }
        return canceled;
    }

    protected void showDemoAnimation() {
        demoAnimator = new AnimatorSet();
        // An interpolator set on an AnimatorSet applies to each child animation.
        demoAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        List<Animator> animators = new ArrayList<>();
        // Each light fades in after a 350 ms delay over 400 ms, then fades out over 400 ms, for
        // 1150 ms per light. With three lights the whole demo takes 3450 ms before the rules
        // appear.
        for (View light : lights) {
            AnimatorSet animatorSet = createInOutAnimator(light);
            animators.add(animatorSet);
        }
        demoAnimator.playSequentially(animators);
        demoAnimator.addListener(demoAnimatorListener);
        demoAnimator.start();
    }

    private AnimatorSet createInOutAnimator(View light) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(
                createAnimator(light, ALPHA_TRANSPARENT, ALPHA_OPAQUE, LIGHT_ANIM_DURATION_DEMO, LIGHT_ANIM_DELAY),
                createAnimator(light, ALPHA_OPAQUE, ALPHA_TRANSPARENT, LIGHT_ANIM_DURATION_DEMO, LIGHT_ANIM_NO_DELAY));
        return animatorSet;
    }

    private ObjectAnimator createAnimator(View target, float start, float end, int duration, int delay) {
        ObjectAnimator objectAnimator = KitAnimations.createAlphaAnimator(target, start, end, duration);
        objectAnimator.setStartDelay(delay);
        return objectAnimator;
    }

    @Override
    public int getRulesDrawableId() {
        return R.drawable.ic_loyalty_game_choose_notice;
    }

    @Override
    public int getRulesStringId() {
        return R.string.loyalty_game_choose_rules;
    }
}
