/*
 * Runs the result screen shown after a loyalty game. It holds a Lottie animation, the prize text,
 * an optional action button, an optional "play again" link and a close button. The nested Builder
 * collects the settings, and build() copies them onto a new block and calls init(). init() looks
 * up the views, applies the settings, and then swaps in the locator ids if any were given. The
 * animation can play once, or play as a loader that loops a short frame range and then runs on to
 * the end when the loop is allowed to finish.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IAnimationEnd;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.ImageViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.customviews.CustomLottieAnimationView;

public class BlockLoyaltyGameResult extends Block {

    /**
     * Color used for the close icon and the description when the background is marked dark, so
     * that both stay readable on it.
     */
    private static final int LIGHT_COLOR = R.color.white;
    /**
     * Speed 1 means normal forward playback; resetAnimation restores it after the loader's reverse
     * repeats.
     */
    private static final int SPEED_FORWARD_NORMAL = 1;
    /**
     * Last frame of the loader loop, so the loop covers frames 0 through 4.
     */
    private static final int MAX_CYCLE_FRAME = 4;

    private String animation;
    private IEventListener closeListener;
    private String text;
    private Integer buttonText;
    private IEventListener buttonListener;
    private Integer bgResId;
    private boolean isDarkBg;
    private boolean canPlayAgain;
    private IEventListener playAgainListener;
    /**
     * Optional view ids that replace the layout ids after setup; it stays null when the builder
     * got none.
     */
    private Locators locators;

    private ImageView closeBtn;
    private CustomLottieAnimationView image;
    private TextView playAgain;
    private TextView description;
    private Button button;

    private BlockLoyaltyGameResult(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Writes to the view directly, so it can change the prize text at any time after build, not
     * only during init.
     */
    public BlockLoyaltyGameResult setText(String text) {
        description.setText(text);
        return this;
    }

    /**
     * Can be called after build as well; each call replaces the click handler, logs the click
     * through the tracker first and then makes the button visible.
     */
    public BlockLoyaltyGameResult setButtonListener(Integer buttonTextId, IEventListener eventListener) {
        button.setText(buttonTextId);
        button.setOnClickListener(v -> {
            trackClick((Button)v);
            eventListener.event();
        });
        visible(button);
        return this;
    }

    public void playAnimation() {
        image.playAnimation();
    }

    /**
     * The end listener only fires once the infinite loop is stopped through
     * stopAnimationAsLoader(true), which sets the repeat count to 0. It then clears the loop setup
     * and plays from one past the reported frame to the end of the file, so the full animation
     * continues from where the loader stopped.
     */
    public void playAnimationAsLoader() {
        // Loading animation: frames 0 - MAX_CYCLE_FRAME, repeated in reverse
        image.setMinAndMaxFrame(0, MAX_CYCLE_FRAME);
        image.setRepeatCount(ValueAnimator.INFINITE);
        image.setRepeatMode(ValueAnimator.REVERSE);
        image.addAnimatorListener((IAnimationEnd) animator -> {
            // Reset and start new animation
            resetAnimation();
            image.setMinAndMaxFrame(image.getFrame() + 1, Integer.MAX_VALUE);
            image.playAnimation();
        });

        image.playAnimation();
    }

    public void stopAnimation() {
        image.cancelAnimation();
    }

    /**
     * With onWait true the loop is allowed to end on its own, which hands off to the loader's end
     * listener. With false everything goes back to the plain full-range, forward, non-repeating
     * setup and nothing is started.
     */
    public void stopAnimationAsLoader(boolean onWait) {
        if (onWait) {
            if (!image.isAnimating()) {
                // Animation was finished on reverse. Restart from 0
                playAnimation();
            }
            else {
                // Animation is at the first frame in reverse. Finish it!
                image.setRepeatCount(0);
            }
        }
        else {
            resetAnimation();
        }
    }

    /**
     * The order matters: initViews must run before initLocators, because findView looks views up
     * by their layout ids, and initLocators overwrites those ids.
     */
    private BlockLoyaltyGameResult init() {
        initViews();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initViews() {
        image = findView(R.id.image);
        playAgain = findView(R.id.play_again);
        closeBtn = findView(R.id.close);
        description = findView(R.id.prize);
        button = findView(R.id.get);

        // A null animation leaves the view with whatever the layout set.
        if (animation != null) {
            image.setAnimation(animation, activity);
        }

        if (closeListener != null) {
            closeBtn.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_loyalty_game_close);
                closeListener.event();
            });
        }

        // Visibility follows canPlayAgain alone, and the click listener is attached even when the
        // link is hidden.
        visible(playAgain, canPlayAgain);
        if (playAgainListener != null) {
            playAgain.setOnClickListener(v -> {
                trackClick(playAgain);
                playAgainListener.event();
            });
        }

        if (text != null) {
            setText(text);
        }

        // The button is set up only when both its text and its listener were given; otherwise its
        // visibility stays as the layout defines it.
        if (buttonText != null && buttonListener != null) {
            setButtonListener(buttonText, buttonListener);
        }

        if (bgResId != null) {
            getView().setBackgroundResource(bgResId);
        }

        // Only the close icon and the description are tinted; the action button and the play-again
        // link keep their own colors.
        if (isDarkBg) {
            int color = getResColor(LIGHT_COLOR);
            ImageViewHelper.setTintColor(closeBtn, closeBtn.getDrawable(), color);
            description.setTextColor(color);
        }
    }

    private void initLocators() {
        closeBtn.setId(locators.idButtonClose);
        button.setId(locators.idButtonTarget);
        // The play-again id is applied only when that link is visible and an id was supplied; the
        // close and target ids are always applied.
        if (isVisible(playAgain) && locators.idButtonPlayAgain != null) {
            playAgain.setId(locators.idButtonPlayAgain);
        }
    }

    private void resetAnimation() {
        // Listeners are removed before the cancel, so the loader's restart-on-end logic is dropped
        // rather than carried into the next playback.
        image.removeAllAnimatorListeners();
        image.cancelAnimation();
        image.setMinAndMaxFrame(0, Integer.MAX_VALUE);
        image.setRepeatCount(0);
        image.setSpeed(SPEED_FORWARD_NORMAL);
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_game_result;
    }

    /**
     * Holds the replacement view ids; the two-argument constructor leaves the play-again id null,
     * and initLocators then skips it.
     */
    public static class Locators {

        final int idButtonClose;
        final int idButtonTarget;
        final Integer idButtonPlayAgain;

        public Locators(int idButtonClose, int idButtonTarget) {
            this(idButtonClose, idButtonTarget, null);
        }

        public Locators(int idButtonClose, int idButtonTarget, Integer idButtonPlayAgain) {
            this.idButtonClose = idButtonClose;
            this.idButtonTarget = idButtonTarget;
            this.idButtonPlayAgain = idButtonPlayAgain;
        }
    }

    public static final class Builder extends BaseBlockBuilder<BlockLoyaltyGameResult> {

        private String animation;
        private IEventListener closeListener;
        private String text;
        private Integer buttonText;
        private IEventListener buttonListener;
        private Integer bgResId;
        private boolean isDarkBg;
        private boolean canPlayAgain;
        private IEventListener playAgainListener;
        private Locators locators;

        public Builder(Activity activity, View parentView, Group group, TrackerApi tracker) {
            super(activity, parentView, group, tracker);
        }

        public Builder animation(String animation) {
            this.animation = animation;
            return this;
        }

        public Builder closeListener(IEventListener closeListener) {
            this.closeListener = closeListener;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder button(Integer buttonText, IEventListener buttonListener) {
            this.buttonText = buttonText;
            this.buttonListener = buttonListener;
            return this;
        }

        public Builder playAgain(boolean canPlayAgain, IEventListener playAgainListener) {
            this.canPlayAgain = canPlayAgain;
            this.playAgainListener = playAgainListener;
            return this;
        }

        public Builder background(Integer bgResId, boolean isDark) {
            this.bgResId = bgResId;
            this.isDarkBg = isDark;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Marks the animation, the close listener and the locators as the fields the base
            // builder checks for.
            return checkRequiredFields(animation, closeListener, locators);
        }

        @Override
        public BlockLoyaltyGameResult build() {
            // Runs the base builder's build step first, before any block is created.
            super.build();

            BlockLoyaltyGameResult block = new BlockLoyaltyGameResult(activity, view, group, tracker);
            block.animation = animation;
            block.closeListener = closeListener;
            block.text = text;
            block.buttonText = buttonText;
            block.buttonListener = buttonListener;
            block.bgResId = bgResId;
            block.isDarkBg = isDarkBg;
            block.canPlayAgain = canPlayAgain;
            block.playAgainListener = playAgainListener;
            block.locators = locators;

            // Fields are copied before init() because initViews reads them to configure the
            // freshly found views.
            return block.init();
        }
    }
}
