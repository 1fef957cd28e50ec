/*
 * Shows the result of the marathon game for one reward. Confetti slides down and a Lottie
 * animation plays inside a box that first grows to its laid-out height. When the animation ends,
 * that box collapses and the image holder expands. The badge and bottom block then fade in, and
 * only after that fade does the offer button become clickable. setReward must run before init,
 * because init reads the reward for every view; the button passes the reward's id and channel to
 * navigation.offer.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.ui.animations.Animations;
import ru.zenbeno.ui.interfaces.IFinishListener;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.zenbeno.utils.format.UtilFormatText;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyMarathonReward;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

public class ScreenLoyaltyMarathonGameResult<T extends ScreenLoyaltyMarathonGameResult.Navigation> extends Screen<T> {

    /**
     * Duration in milliseconds shared by the fades and the height animations in resize.
     */
    private static final int EXPAND_ANIM_DURATION = 500;
    /**
     * Duration in milliseconds of the slide, and of the fade that goes with it, in translate.
     */
    private static final int TRANSLATE_ANIM_DURATION = 700;

    private EntityLoyaltyMarathonReward reward;

    /**
     * Returns this so the call can be chained when the screen is built. A null reward makes init
     * throw on its first reward call.
     */
    public ScreenLoyaltyMarathonGameResult<T> setReward(EntityLoyaltyMarathonReward reward) {
        this.reward = reward;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_marathon_game_result;
    }

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> listener) {
        listener.value(StatusBarColor.transparent(false));
    }

    @Override
    protected void init() {

        ImageView confetti = findView(R.id.confetti);
        TextView badge = findView(R.id.badge);
        View lottieDescription = findView(R.id.lottieDescription);
        View imageHolder = findView(R.id.imageHolder);

        Images.drawable(confetti, reward.getResultConfetti());
        // Confetti starts one parent height above its place. The description starts one parent
        // height below its place and fades in as it slides.
        translate(confetti, true, false);
        translate(lottieDescription, false, true);

        Animations.alphaShow(findView(R.id.close), EXPAND_ANIM_DURATION);
        Animations.alphaShow(findView(R.id.light), EXPAND_ANIM_DURATION);


        TextViewHelper.setTextOrGone(findView(R.id.title), reward.getTitle());
        TextViewHelper.setTextOrGone(findView(R.id.text), reward.getSubTitle());
        // Only the text is set here; the badge view itself is faded in later, when the Lottie
        // animation ends.
        if (reward.hasBadgeName()) {
            badge.setText(reward.getBadgeName());
        }

        view.setBackgroundResource(reward.getBackground());

        ImageView image = findView(R.id.image);
        // The loader is hidden whether or not the download worked. A null bitmap falls back to the
        // reward's local gift image.
        Images.url(image, reward.getSmallBannerUrl(), bitmap -> {
            gone(findView(R.id.loaderView));
            if (bitmap == null) {
                image.setImageResource(reward.getResultGiftImage());
            }
        });


        Button button = findView(R.id.button);
        // Kept unclickable until the bottom holder's fade-in finishes, so the offer cannot be
        // opened before the result is on screen.
        button.setClickable(false);
        button.setBackgroundResource(reward.getButtonBackground());
        button.setOnClickListener(v -> {
            trackClick(button);
            navigation.offer(reward.getId(), reward.getChannel());
        });

        findView(R.id.close).setOnClickListener(v -> {
            trackClick(R.string.tracker_click_loyalty_game_close);
            navigation.back();
        });

        LottieAnimationView lottieView = findView(R.id.lottieView);
        lottieView.setAnimation(reward.getResultAnimation());
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {

                // Posted so each resize reads the height the view has after any pending layout
                // pass. The Lottie box shrinks to 0 while the image holder grows to its own
                // height.
                lottieView.post(() -> resize(lottieView, false, null));
                imageHolder.post(() -> resize(imageHolder, true, null));
                if (reward.hasBadgeName()) {
                    Animations.alphaShow(badge, EXPAND_ANIM_DURATION);
                }

                Animations.alphaHide(findView(R.id.lottieDescription), EXPAND_ANIM_DURATION, null);
                Animations.alphaShow(findView(R.id.bottom_holder), EXPAND_ANIM_DURATION, () -> button.setClickable(true));
            }
        });
        // post defers the call until the view is laid out, so getHeight is not 0. playAnimation is
        // the end callback, so the Lottie plays only after the box has grown.
        lottieView.post(() -> resize(lottieView, true, lottieView::playAnimation));

        TextView descrTop = findView(R.id.lottieDescriptionTop);
        // Uses the badge name with its first letter upper-cased. Both description strips get the
        // same background colour from the reward.
        descrTop.setText(UtilFormatText.upFirstLetter(reward.getBadgeName()));
        descrTop.setBackgroundColor(getResColor(reward.getResultTextBgColor()));
        findView(R.id.lottieDescriptionBottom).setBackgroundColor(getResColor(reward.getResultTextBgColor()));

    }

    /**
     * Animates the layout height between 0 and the height measured at call time, over
     * EXPAND_ANIM_DURATION, while fading. For example, with a height of 300 and expand true, the
     * height goes 0→300 and the view fades in. With expand false it goes 300→0 and the view fades
     * out. The callback may be null and runs once, at the end.
     */
    private void resize(View view, boolean expand, IFinishListener callback) {
        ValueAnimator anim = ValueAnimator.ofInt(expand ? 0 : view.getHeight(), expand ? view.getHeight() : 0).setDuration(EXPAND_ANIM_DURATION);
        if (expand) {
            gone(view);
            Animations.alphaShow(view, EXPAND_ANIM_DURATION, null);
        } else {
            Animations.alphaHide(view, EXPAND_ANIM_DURATION, null);
        }
        anim.addUpdateListener(animation -> {
            // Each frame writes the animated int into the layout params and asks for layout. After
            // a collapse the height stays at 0.
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.finish();
                }
            }
        });
        anim.start();
    }

    /**
     * Slides vertically, relative to the parent, to the view's place; x stays at 0. With down true
     * the view starts at -1 (one parent height above); otherwise it starts at +1 (one below).
     * withAlpha adds a 0→1 fade of the same length in a set that does not share an interpolator.
     */
    private void translate(View view, boolean down, boolean withAlpha) {
        float fDelta = down ? -1 : 1;

        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, fDelta,
                Animation.RELATIVE_TO_PARENT, 0);
        translate.setDuration(TRANSLATE_ANIM_DURATION);

        if (withAlpha) {
            AnimationSet set = new AnimationSet(false);
            Animation alpha = Animations.createAlphaAnimation(0, 1, TRANSLATE_ANIM_DURATION);
            set.addAnimation(translate);
            set.addAnimation(alpha);
            view.startAnimation(set);
        } else {
            view.startAnimation(translate);
        }
    }

    /**
     * Hosts implement offer along with the base navigation. It receives the reward id and the
     * reward channel.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void offer(String offerId, String categoryId);

    }
}
