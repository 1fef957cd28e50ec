/*
 * Renders one step of an activation chain: a title, a state view, and a badge with an icon and
 * status text. status(int) chooses one of six looks: waiting, in progress, success or error, plus
 * animated forms of in progress and success. Each look routes through the same full itemStatus
 * with its own text, colour, state icon and badge resources. The two shorter overloads differ only
 * in how the next badge icon is filled: from a drawable, or from a looping animation asset.
 * Animated looks scale the badge wrapper, and for success also the completed-state image, from 0
 * to 1.
 */
package ru.ralrovik.mlk.ui.blocks.personal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieDrawable;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.customview.CustomLottieAnimationView;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockPersonalAccountActivationChainItem extends Block {

    /**
     * 300 ms, used by the badge scale and by the state scale set.
     */
    private final Long DURATION_ANIMATION = 300L;
    private final static float SCALE_START = 0.0f;
    private final static float SCALE_END = 1.0f;

    /**
     * Plays the X and Y scale of the completed-state image together, so it grows evenly from
     * nothing to full size.
     */
    private AnimatorSet animatorState;
    private ObjectAnimator animatorBadgeScaleX;
    private ObjectAnimator animatorStateScaleX;
    private ObjectAnimator animatorStateScaleY;


    // Chain item status
    static private final int ITEM_STATUS_ICON_SUCCESS = R.drawable.ic_personal_account_chain_item_success;
    static private final int ITEM_STATUS_ICON_ERROR = R.drawable.ic_personal_account_chain_item_error;
    static private final int ITEM_STATUS_ICON_PROGRESS = R.drawable.bg_personal_account_chain_item_progress;
    static private final int ITEM_STATUS_ICON_WAIT = R.drawable.bg_personal_account_chain_item_waiting;

    static private final int ITEM_STATUS_COLOR_SUCCESS = R.color.uikit_old_green;
    static private final int ITEM_STATUS_COLOR_ERROR = R.color.uikit_old_red;
    static private final int ITEM_STATUS_COLOR_PROGRESS = R.color.uikit_old_orange;
    static private final int ITEM_STATUS_COLOR_WAIT = R.color.uikit_old_gray;

    static private final int ITEM_STATUS_TEXT_SUCCESS = R.string.personal_account_activation_chain_text_success;
    static private final int ITEM_STATUS_TEXT_ERROR = R.string.personal_account_activation_chain_text_error;
    static private final int ITEM_STATUS_TEXT_PROGRESS = R.string.personal_account_activation_chain_text_progress;
    static private final int ITEM_STATUS_TEXT_WAIT = R.string.personal_account_activation_chain_text_wait;

    // Badge status
    static private final int ITEM_STATUS_BADGE_SUCCESS = R.drawable.ic_personal_account_chain_item_badge_success;
    static private final int ITEM_STATUS_BADGE_ERROR = R.drawable.ic_personal_account_chain_item_badge_error;

    static private final int ITEM_STATUS_BADGE_BG_SUCCESS = R.color.personal_account_chain_badge_success;
    static private final int ITEM_STATUS_BADGE_BG_ERROR = R.color.personal_account_chain_badge_error;
    static private final int ITEM_STATUS_BADGE_BG_PROGRESS = R.color.personal_account_chain_badge_progress;
    static private final int ITEM_STATUS_BADGE_BG_WAIT = R.color.personal_account_chain_badge_waiting;

    /**
     * A string resource whose value is resolved with getResString and loaded as an animation asset
     * by the asset overload of itemStatus.
     */
    static private final int ITEM_STATUS_BADGE_PROGRESS = R.string.asset_personal_account_activation_chain_item_wait;

    static private final int ITEM_STATUS_BADGE_WAIT = R.drawable.ic_clock;

    // Views
    private ImageView stateViewCompelete;
    private TextView stateView;

    private FrameLayout badgeWrapper;
    private ConstraintLayout badgeView;
    private ViewSwitcher badgeIconView;
    private TextView badgeTextView;

    private TextView titleView;

    // Data
    private String title;
    private String step;

    /**
     * Views are looked up before the animators are built, because the animators target those
     * views.
     */
    public BlockPersonalAccountActivationChainItem(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);
        initViews();
        initAnimators();
    }

    private void initAnimators() {
        // Scales X only, so the badge wrapper widens from zero to full width while keeping its
        // height.
        animatorBadgeScaleX = ObjectAnimator.ofFloat(badgeWrapper, View.SCALE_X, SCALE_START, SCALE_END);

        animatorStateScaleX = ObjectAnimator.ofFloat(stateViewCompelete, View.SCALE_X, SCALE_START, SCALE_END);
        animatorStateScaleY = ObjectAnimator.ofFloat(stateViewCompelete, View.SCALE_Y, SCALE_START, SCALE_END);

        animatorBadgeScaleX.setDuration(DURATION_ANIMATION);

        animatorState = new AnimatorSet();
        animatorState.playTogether(animatorStateScaleX, animatorStateScaleY);
        // The duration set on the AnimatorSet also applies to both child animators, giving 300 ms
        // for each.
        animatorState.setDuration(DURATION_ANIMATION);
    }


    private void initViews() {
        titleView = findView(R.id.title);
        stateView = findView(R.id.state_view);
        stateViewCompelete = findView(R.id.state_view_complete);
        badgeView = findView(R.id.badge);
        badgeWrapper = findView(R.id.badge_wrapper);
        badgeIconView = findView(R.id.badge_icon_switcher);
        badgeTextView = findView(R.id.badge_text);
    }

    private void itemStatus(@StringRes int textRes, @ColorRes int textColor, @DrawableRes int iconRes, @DrawableRes int badgeIconRes, @ColorRes int badgeBackgroundColor, boolean isShownStep, boolean animateState, boolean animateBadge) {
        // Drawable overload: the next badge view gets a static image.
        itemStatus(textRes, textColor, iconRes, badgeBackgroundColor, isShownStep, animateState, animateBadge, view -> view.setImageResource(badgeIconRes));
    }

    private void itemStatus(@StringRes int textRes, @ColorRes int textColor, @DrawableRes int iconRes, String badgeIconAsset, @ColorRes int badgeBackgroundColor, boolean isShownStep, boolean animateState, boolean animateBadge) {
        // Asset overload: the next badge view loads the asset and loops it indefinitely,
        // restarting from the beginning on each cycle.
        itemStatus(textRes, textColor, iconRes, badgeBackgroundColor, isShownStep, animateState, animateBadge,
                lottieView -> {
                    lottieView.setRepeatMode(LottieDrawable.RESTART);
                    lottieView.setRepeatCount(ValueAnimator.INFINITE);
                    lottieView.setAnimation(badgeIconAsset, activity);
                    lottieView.playAnimation();
                });
    }

    private void itemStatus(@StringRes int textRes, @ColorRes int textColor, @DrawableRes int iconRes, @ColorRes int badgeBackgroundColor, boolean isShownStep, boolean animateState, boolean animateBadge, IValueListener<CustomLottieAnimationView> changeBadgeIcon) {
        // One resolved colour is shared by the title, the badge text and, on the non-animated
        // path, the state text.
        int color = getResColor(textColor);

        titleView.setTextColor(color);
        titleView.setText(title);

        badgeTextView.setText(textRes);
        badgeTextView.setTextColor(color);

        // Fills the view the switcher will show next, then flips to it, so each call alternates
        // between the switcher's two children. The cast requires those children to be
        // CustomLottieAnimationView.
        changeBadgeIcon.value((CustomLottieAnimationView) badgeIconView.getNextView());
        badgeIconView.showNext();

        // Backgrounds are set only when missing, so the GradientDrawable casts below have a
        // drawable to recolour; an existing background must also be a GradientDrawable.
        if (badgeWrapper.getBackground() == null) {
            badgeWrapper.setBackgroundResource(R.drawable.bg_personal_account_chain_item_badge);
        }

        if (badgeView.getBackground() == null) {
            badgeView.setBackgroundResource(R.drawable.bg_personal_account_chain_item_badge);
        }

        // Animated path: the wrapper takes the new colour at once and scales in, and the badge
        // itself takes the colour only when the scale ends.
        if (animateBadge) {
            ((GradientDrawable) badgeWrapper.getBackground()).setColor(getResColor(badgeBackgroundColor));

            // Drops the listener from a previous call, so an earlier colour is not applied again
            // when this run ends.
            animatorBadgeScaleX.removeAllListeners();
            animatorBadgeScaleX.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    ((GradientDrawable) badgeView.getBackground()).setColor(getResColor(badgeBackgroundColor));
                }
            });
            animatorBadgeScaleX.start();
        } else {
            ((GradientDrawable) badgeView.getBackground()).setColor(getResColor(badgeBackgroundColor));
        }

        // With animateState, only the completed-state image scales in; the state view keeps its
        // background, text and colour from before.
        if (animateState) {
            animatorState.start();
        } else {
            stateView.setBackgroundResource(iconRes);
            // The step text shows only for waiting and in-progress looks; success and error pass
            // false, which clears it.
            stateView.setText(isShownStep ? step : null);
            stateView.setTextColor(color);
        }
    }

    private void statusError() {
        itemStatus(ITEM_STATUS_TEXT_ERROR, ITEM_STATUS_COLOR_ERROR, ITEM_STATUS_ICON_ERROR, ITEM_STATUS_BADGE_ERROR, ITEM_STATUS_BADGE_BG_ERROR, false, false, false);
    }

    private void statusInProgress() {
        itemStatus(ITEM_STATUS_TEXT_PROGRESS, ITEM_STATUS_COLOR_PROGRESS, ITEM_STATUS_ICON_PROGRESS, getResString(ITEM_STATUS_BADGE_PROGRESS), ITEM_STATUS_BADGE_BG_PROGRESS, true, false, false);
    }

    /**
     * For example, status(4) gives orange progress text, the looping asset badge and the step
     * text, with only the badge wrapper scaling in.
     */
    private void statusInProgressAnimate() {
        itemStatus(ITEM_STATUS_TEXT_PROGRESS, ITEM_STATUS_COLOR_PROGRESS, ITEM_STATUS_ICON_PROGRESS, getResString(ITEM_STATUS_BADGE_PROGRESS), ITEM_STATUS_BADGE_BG_PROGRESS, true, false, true);
    }

    private void statusSuccess() {
        itemStatus(ITEM_STATUS_TEXT_SUCCESS, ITEM_STATUS_COLOR_SUCCESS, ITEM_STATUS_ICON_SUCCESS, ITEM_STATUS_BADGE_SUCCESS, ITEM_STATUS_BADGE_BG_SUCCESS, false, false, false);
    }

    private void statusSuccessAnimate() {
        // Animates both the badge and the completed-state image, while the state view keeps its
        // earlier look.
        itemStatus(ITEM_STATUS_TEXT_SUCCESS, ITEM_STATUS_COLOR_SUCCESS, ITEM_STATUS_ICON_SUCCESS, ITEM_STATUS_BADGE_SUCCESS, ITEM_STATUS_BADGE_BG_SUCCESS, false, true, true);
    }

    private void statusWaiting() {
        itemStatus(ITEM_STATUS_TEXT_WAIT, ITEM_STATUS_COLOR_WAIT, ITEM_STATUS_ICON_WAIT, ITEM_STATUS_BADGE_WAIT, ITEM_STATUS_BADGE_BG_WAIT, true, false, false);
    }

    @Override
    protected int getRootViewId() {
        return R.id.personal_account_activation_chain_item;
    }

    /**
     * Can be called repeatedly, and each call flips the badge switcher again; values outside 0 to
     * 5 match no case and change nothing.
     */
    public void status(int status) {
        switch (status) {
            case 0: { // waiting
                statusWaiting();
                break;
            }
            case 1: { // in progress
                statusInProgress();
                break;
            }
            case 2: { // success
                statusSuccess();
                break;
            }
            case 3: { // error
                statusError();
                break;
            }
            case 4: { // in progress, animated
                statusInProgressAnimate();
                break;
            }
            case 5: { // success, animated
                statusSuccessAnimate();
                break;
            }
        }
    }

    public static final class Builder extends Block.BaseBlockBuilder<BlockPersonalAccountActivationChainItem> {

        private String step;
        private String title;

        public Builder(Activity activity, View view, Group group, TrackerApi apiTracker) {
            super(activity, view, group, apiTracker);
        }

        @Override
        public BlockPersonalAccountActivationChainItem build() {
            // The block gets a new FeatureTrackerDataApiImpl as its tracker, not the apiTracker
            // given to the builder. step and title are set after construction, which works because
            // they are read only when a status is applied.
            BlockPersonalAccountActivationChainItem block = new BlockPersonalAccountActivationChainItem(activity, view, group, new FeatureTrackerDataApiImpl());
            block.step = step;
            block.title = title;
            return block;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Both step and title are passed to the base check as required.
            return checkRequiredFields(step, title);
        }

        public Builder step(String step) {
            this.step = step;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
