/*
 * Builds and drives a game-result panel with an animated image, a description label, a main button
 * and an optional play-again button. Callers fill a Builder, whose build() copies every setting
 * into a new block and then runs init(). init() looks up the views, applies the settings and, when
 * locators are given, assigns view ids to the buttons. Each button that has a listener reports its
 * label to the injected tracker before invoking that listener. The animation methods can run the
 * image as a short looping loader over its first frames, then either play on through the remaining
 * frames or return to default playback.
 */
package ru.quararo.games.ui.blocks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;

import com.airbnb.lottie.LottieDrawable;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.customview.CustomLottieAnimationView;
import ru.quararo.games.R;
import ru.quararo.games.di.ui.blocks.result.BlockGameResultComponent;
import ru.quararo.games.di.ui.blocks.result.BlockGameResultDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.label.Label;

public class BlockGameResult extends BlockFeature {

    /**
     * Holds the view ids that init() assigns to the main button and, when present, to the
     * play-again button; a null idButtonPlayAgain leaves that button's id unchanged.
     */
    public static class Locators {
        final int idButtonTarget;
        final Integer idButtonPlayAgain;

        public Locators(int idButtonTarget) {
            this(idButtonTarget, null);
        }

        public Locators(int idButtonTarget, Integer idButtonPlayAgain) {
            this.idButtonTarget = idButtonTarget;
            this.idButtonPlayAgain = idButtonPlayAgain;
        }
    }

    @Inject
    protected FeatureTrackerDataApi tracker;

    private String animation;
    private String text;
    private Integer buttonText;
    private Integer bgResId;
    private boolean isDarkBg;
    private boolean canPlayAgain;
    private Locators locators;

    private KitEventListener buttonListener;
    private KitEventListener playAgainListener;

    /**
     * Last frame of the short range that playAnimationAsLoader cycles back and forth through while
     * waiting.
     */
    private static final int MAX_CYCLE_FRAME = 4;
    private static final int SPEED_FORWARD_NORMAL = 1;


    private Button button;
    private Button playAgain;
    private Label description;
    private CustomLottieAnimationView image;

    private static final int LIGHT_COLOR = R.color.uikit_white;

    /**
     * Private so that instances come only from Builder; the component injects tracker here, before
     * any click listener that reads it can be set.
     */
    private BlockGameResult(Activity activity, View blockOrParent, Group parent, BlockGameResultDependencyProvider dependencyProvider) {
        super(activity, blockOrParent, parent);

        BlockGameResultComponent
                .create(dependencyProvider)
                .inject(this);
    }

    private BlockGameResult init() {
        initViews();

        // initViews must run first, because initLocators checks playAgain's visibility, and
        // initViews sets that visibility from canPlayAgain.
        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initLocators() {
        button.setId(locators.idButtonTarget);

        // A hidden play-again button keeps its own id, so the play-again id is applied only when
        // canPlayAgain made the button visible and an id was supplied.
        if (isVisible(playAgain) && locators.idButtonPlayAgain != null) {
            playAgain.setId(locators.idButtonPlayAgain);
        }
    }

    private void initViews() {
        image = findView(R.id.image);
        playAgain = findView(R.id.play_again);
        description = findView(R.id.prize);
        button = findView(R.id.get);

        if (animation != null) {
            image.setAnimation(animation, activity);

        }

        visible(playAgain, canPlayAgain);
        if (playAgainListener != null) {
            playAgain.setOnClickListener(v -> {
                tracker.trackClick(playAgain.getText());
                playAgainListener.event();
            });
        }

        if (text != null) {
            setText(text);
        }

        // The main button is configured and made visible only when both a label resource and a
        // listener were given.
        if (buttonText != null && buttonListener != null) {
            setButtonListener(buttonText, buttonListener);
        }

        if (bgResId != null) getView().setBackgroundResource(bgResId);

        // When the background is flagged dark, only the description switches to LIGHT_COLOR; the
        // buttons keep their styling.
        if (isDarkBg) {
            int color = getResColor(LIGHT_COLOR);
            description.setTextColor(color);
        }
    }

    public BlockGameResult setText(String text) {
        description.setText(text);
        return this;
    }

    public BlockGameResult setButtonListener(Integer buttonText, KitEventListener buttonListener) {
        button.setText(buttonText);
        button.setOnClickListener(view -> {
            tracker.trackClick(((Button)view).getText());
            buttonListener.event();
        });
        visible(button);
        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.game_result_main;
    }

    public void playAnimation() {
        image.playAnimation();
    }

    /**
     * Loops frames 0 to MAX_CYCLE_FRAME forward and back indefinitely. When that looping ends, for
     * example after stopAnimationAsLoader(true) sets the repeat count to 0, the listener clears
     * the loader settings and plays from the frame after the current one to the end. The result
     * animation therefore continues from where the loader stopped.
     */
    public void playAnimationAsLoader() {
        image.setMinAndMaxFrame(0, MAX_CYCLE_FRAME);
        image.setRepeatCount(LottieDrawable.INFINITE);
        image.setRepeatMode(LottieDrawable.REVERSE);

        image.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listeners are removed before the cancel inside resetAnimation, so that
                // cancel cannot call this method again.
                resetAnimation();
                image.setMinAndMaxFrame(image.getFrame() + 1, Integer.MAX_VALUE);
                image.playAnimation();
            }
        });

        image.playAnimation();
    }

    /**
     * Restores one-shot, forward, full-range playback and drops the loader listener, so a later
     * playAnimation starts from default settings.
     */
    private void resetAnimation() {
        image.removeAllAnimatorListeners();
        image.cancelAnimation();
        image.setMinAndMaxFrame(0, Integer.MAX_VALUE);
        image.setRepeatCount(0);
        image.setSpeed(SPEED_FORWARD_NORMAL);
    }

    public void stopAnimation() {
        image.cancelAnimation();
    }

    /**
     * On success, an idle image simply plays, while a running loader gets repeat count 0 so its
     * current cycle finishes and the listener plays the remaining frames. On failure, the loader
     * is stopped and reset without playing on.
     */
    public void stopAnimationAsLoader(boolean onSuccess) {
        if (onSuccess) {
            if (!image.isAnimating()) {
                this.playAnimation();
            } else {
                image.setRepeatCount(0);
            }
        } else {
            resetAnimation();
        }
    }

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockGameResult> {
        private String animation;
        private String text;
        private Integer buttonText;
        private Integer bgResId;
        private boolean canPlayAgain;
        private boolean isDarkBg;
        private Locators locators;

        private KitEventListener buttonListener;
        private KitEventListener playAgainListener;

        private final BlockGameResultDependencyProvider provider;

        public Builder(Activity activity, View blockOrParent, Group parent, BlockGameResultDependencyProvider dependencyProvider) {
            super(activity, blockOrParent, parent);

            this.provider = dependencyProvider;
        }

        public Builder animation(String animation) {
            this.animation = animation;
            return this;
        }

        public Builder background(Integer resId, boolean darkTextAndButtons) {
            this.bgResId = resId;
            this.isDarkBg = darkTextAndButtons;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder button(Integer text, KitEventListener buttonListener) {
            this.buttonText = text;
            this.buttonListener = buttonListener;
            return this;
        }

        public Builder playAgain(boolean canPlayAgain, KitEventListener playAgainListener) {
            this.canPlayAgain = canPlayAgain;
            this.playAgainListener = playAgainListener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        /**
         * Passes animation and locators to the base class's required-field check.
         */
        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(animation, locators);
        }

        @Override
        public BlockGameResult build() {
            // The fields must be copied before init(), because initViews and initLocators read
            // every one of them.
            super.build();

            BlockGameResult block = new BlockGameResult(
                    activity, view, group, provider);

            block.animation = animation;
            block.text = text;
            block.buttonText = buttonText;
            block.buttonListener = buttonListener;
            block.bgResId = bgResId;
            block.isDarkBg = isDarkBg;

            block.canPlayAgain = canPlayAgain;
            block.playAgainListener = playAgainListener;

            block.locators = locators;

            return block.init();
        }
    }

}
