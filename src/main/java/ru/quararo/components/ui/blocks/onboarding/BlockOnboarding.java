/*
 * Shows an intro overlay over the screen. The root dims in, then a background shape grows from the
 * centre of a target view into a circle sized to cover the content panel, and then the panel's
 * fade view appears. A subclass Builder copies the listener, interactor, locators and next flag
 * onto the block and then calls init(), which inflates the content layout and wires the close
 * button. Callers then pass the target to setContentView, may fill texts with setData, and call
 * show(). Closing tracks the click, may close the interactor and fades the root out before calling
 * the finish listener; destroy() drops pending work and detaches the added views.
 */
package ru.quararo.components.ui.blocks.onboarding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityOnboardingContent;
import ru.quararo.components.logic.interactors.InteractorOnboarding;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IAnimationEnd;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public abstract class BlockOnboarding extends BlockFeature {

    /**
     * Length of each dim fade in milliseconds. The background growth runs twice as long, 450 ms,
     * and the content fade fills its second half.
     */
    private static long ANIMATION_DURATION_DIM = 225;
    static long ANIMATION_DURATION = 2 * ANIMATION_DURATION_DIM;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the block. show() uses it to defer the size calculation, and destroy() clears it.
     */
    private Handler handler = new Handler();

    protected IFinishListener listener;
    protected Locators locators;
    protected TrackerApi tracker;
    /**
     * When true, closing leaves the interactor open.
     */
    protected boolean hasNext;
    protected View contentView;
    protected InteractorOnboarding interactor;

    private AnimatorSet animatorBack;

    private View back, close;
    private FrameLayout backHolder, content;

    /**
     * Screen coordinates of the target view's centre, where the background shape starts at zero
     * size.
     */
    private int initialX, initialY;
    /**
     * Computed in the task posted by show() and read by animateBack() once the dim fade-in ends.
     */
    private float backFinalCenterX, backFinalCenterY;
    private float backFinalRadius;

    /**
     * Set when the target given to setContentView is null or not visible; show() then does
     * nothing.
     */
    private boolean wrongViewState;

    /**
     * Resource ids for views; initLocators() gives idButtonOk to the close view.
     */
    public static class Locators {
        final int idButtonOk;

        public Locators(int idButtonOk) {
            this.idButtonOk = idButtonOk;
        }
    }

    protected BlockOnboarding(Activity activity, View view, Group parent, TrackerApi tracker) {
        super(activity, view, parent);
        this.tracker = tracker;
    }

    private void initViews() {
        backHolder = findView(R.id.onboarding_back);
        content = findView(R.id.onboarding_content);

        // The cast requires the root to sit in a RelativeLayout; its margins are zeroed so the
        // overlay has no offset inside it.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getView().getLayoutParams();
        lp.setMargins(0, 0, 0, 0);

        // Inflated without a parent. It is attached to the content holder only in show(), which
        // clears the holder first.
        contentView = activity.getLayoutInflater().inflate(getContentLayoutId(), null, false);

        close = getCloseView();
        // The tracking label is the close view's own text when it is a TextView, otherwise the
        // generic close string. The listener field is read at click time.
        close.setOnClickListener(v -> closeClick(close instanceof TextView ? ((TextView) close).getText().toString() : getResString(R.string.components_button_close), listener));
    }

    private void initLocators() {
        close.setId(locators.idButtonOk);
    }

    /**
     * With show true, the root fades to full opacity and then the background and content
     * animations start. With show false, it fades out, the block is hidden, and only then is the
     * listener called; the listener may be null.
     */
    private void animateDim(boolean show, IFinishListener listener) {
        getView().animate().alpha(show ? 1f : 0f).setDuration(ANIMATION_DURATION_DIM).setListener(new IAnimationEnd() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (show) {
                    animateBack();
                    animateContent();
                } else {
                    gone();
                    if (listener != null) {
                        listener.finish();
                    }
                }
            }
        });
    }

    private void animateBack() {
        // View.X and View.Y place the top-left corner, so the final box starts one radius left of
        // and above the centre. With the size growing from 0 to the diameter, the shape expands
        // from the target point into the final circle.
        final float endX = backFinalCenterX - backFinalRadius;
        final float endY = backFinalCenterY - backFinalRadius;

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(back, View.X, endX);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(back, View.Y, endY);

        ValueAnimator animatorSize = ValueAnimator.ofFloat(0f, backFinalRadius * 2f);
        animatorSize.addUpdateListener(valueAnimator -> {
            back.getLayoutParams().width = ((Float) valueAnimator.getAnimatedValue()).intValue();
            back.getLayoutParams().height = ((Float) valueAnimator.getAnimatedValue()).intValue();
            // Changing the layout params fields alone does not remeasure the view, so a layout
            // pass is requested on every frame.
            back.requestLayout();
        });

        // Kept in a field so destroy() can cancel it.
        animatorBack = new AnimatorSet().setDuration(ANIMATION_DURATION);
        animatorBack.playTogether(animatorX, animatorY, animatorSize);
        animatorBack.start();
    }

    protected void animateContent() {
        // Delay and duration are both 225 ms, so the fade view becomes opaque just as the 450 ms
        // background growth, started at the same moment, ends.
        getFadeView().animate().alpha(1f).setDuration(ANIMATION_DURATION / 2).setStartDelay(ANIMATION_DURATION / 2);
    }

    protected int getBackground() {
        return R.drawable.components_onboarding_bg_purple;
    }

    protected int getRoundedHeightId() {
        return R.dimen.components_onboarding_rounded_default;
    }

    protected boolean alignBottom() {
        return false;
    }

    /**
     * Called by Builder.build() after every field is copied. Locators are optional, so ids are set
     * only when they are given.
     */
    protected void init() {
        initViews();
        if (locators != null) {
            initLocators();
        }
    }

    protected BlockOnboarding initPosition(int x, int y) {
        this.initialX = x;
        this.initialY = y;
        return this;
    }

    protected abstract void initViews(View view, int x, int y);

    protected abstract int getContentLayoutId();

    protected abstract View getCloseView();

    protected abstract View getFadeView();

    /**
     * The target's on-screen centre becomes the start point of the background, and its top-left
     * corner goes to the subclass through initViews. For example, a target at (100, 300) sized 200
     * by 80 gives a centre of (200, 340). Before Lollipop, the status bar height is subtracted
     * from the y passed to initViews.
     */
    public BlockOnboarding setContentView(View view) {
        wrongViewState = view == null || !isVisible(view);
        if (wrongViewState) return this;

        int[] position = new int[2];
        view.getLocationOnScreen(position);

        int viewX = position[0];
        int viewY = position[1];

        initPosition(viewX + view.getWidth() / 2, viewY + view.getHeight() / 2);

        initViews(view, position[0], Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? viewY : viewY - KitStatusBarHelper.getHeight(activity));

        return this;
    }

    public BlockOnboarding show() {
        if (wrongViewState) return this;

        final View rootView = getView();
        // Made visible at zero alpha so animateDim can fade it in from transparent.
        rootView.setAlpha(0f);
        visible();

        // Clearing both holders lets show() run again without stacking old circles or adding the
        // content view twice.
        content.removeAllViews();
        backHolder.removeAllViews();

        back = new View(activity);
        backHolder.addView(back);

        back.setBackgroundResource(getBackground());
        // The circle starts with zero size at the target centre and is grown by animateBack.
        back.setX(initialX);
        back.setY(initialY);
        back.getLayoutParams().width = 0;
        back.getLayoutParams().height = 0;

        // With the default alignBottom false, the content sits at the top.
        if (alignBottom()) {
            KitViewHelper.setGravityBottom(content);
        } else {
            KitViewHelper.setGravityTop(content);
        }
        content.addView(contentView);
        // Kept hidden until animateContent fades it in.
        getFadeView().setAlpha(0f);

        // Runs after the current main-thread message, once the root and the content view added
        // above have had a chance to be laid out, because the radius depends on their sizes.
        handler.post(() -> {
            // Final radius of the background circle: the largest of the arc radius for the rounded edge,
            // the circle around the content rectangle and the rounded rectangle height
            final float roundedHeight = getResDimen(getRoundedHeightId());
            final float w = 1f * rootView.getWidth();

            // w*a/sin(a)/a/2 reduces to w/(2 sin a), which equals (w²/4 + rh²)/(2·rh): the radius
            // of an arc whose chord is the root width and whose rise is roundedHeight. For
            // example, w 1080 and rh 60 give 2460.
            double a = 2.0 * Math.atan(2.0 * roundedHeight / w);
            final float radius = (float) (w * a / Math.sin(a) / a / 2.0);

            // h is the content height without the rounded part. radiusCircle is half the diagonal
            // of a w by h box; for example, w 1080 and h 440 give about 583, and radiusRectRounded
            // is then (440 + 120) / 2 = 280.
            float h = contentView.getHeight() - roundedHeight;
            final float radiusCircle = (float) Math.sqrt(rootView.getWidth() * rootView.getWidth() + h * h) / 2f;

            final float radiusRectRounded = (h + 2 * roundedHeight) / 2f;
            backFinalRadius = Math.max(Math.max(radius, radiusCircle), radiusRectRounded);

            // Top-aligned content puts the circle's lowest point at the content's bottom edge.
            // Bottom-aligned content puts its highest point at the content's top edge. For
            // example, top-aligned content of height 500 with radius 2460 gives centre y -1960.
            float y = alignBottom() ? rootView.getHeight() - contentView.getHeight() : contentView.getHeight();
            backFinalCenterY = alignBottom() ? y + backFinalRadius : y - backFinalRadius;
            backFinalCenterX = 0.5f * (float) rootView.getWidth();

            // Only the fade starts here; the background and content animations are chained to its
            // end and need the radius just computed.
            animateDim(true, null);
        });

        // Tracked when show() is called, before any animation has finished.
        trackEntity();

        return this;
    }

    /**
     * Must follow build(), since contentView is created in init(). Title and subtitle are set only
     * when the subclass gives their ids and those ids resolve to TextViews inside the content
     * view. Null data changes nothing.
     */
    public BlockOnboarding setData(EntityOnboardingContent data) {
        if (data == null) return this;
        if (getTitleId() != null) {
            View vTitle = contentView.findViewById(getTitleId());
            if (vTitle instanceof TextView) {
                ((TextView) vTitle).setText(formatTitle(data.getTitle()));
            }
        }
        if (getTextId() != null) {
            View vText = contentView.findViewById(getTextId());
            if (vText instanceof TextView) {
                ((TextView) vText).setText(data.getSubTitle());
            }
        }
        if (close instanceof TextView) {
            ((TextView) close).setText(data.getButtonText());
        }
        return this;
    }

    protected String formatTitle(String title) {
        return title;
    }

    protected Integer getTitleId() {
        return null;
    }

    protected Integer getTextId() {
        return null;
    }

    /**
     * A click is tracked only when the label is non-empty and the subclass gives both tracker
     * string resources. The interactor is closed only when hasNext is false, and then the block
     * fades out with the given listener.
     */
    protected void closeClick(String closeText, IFinishListener listener) {
        Integer trackerEntityId = getTrackerEntityId();
        Integer trackerEntityName = getTrackerEntityName();
        if (!TextUtils.isEmpty(closeText) && trackerEntityId != null && trackerEntityName != null) {
            tracker.trackClick(closeText,
                    getResString(trackerEntityId),
                    getResString(trackerEntityName),
                    getResString(R.string.components_tracker_entity_type_onboarding));
        }

        if (!hasNext && interactor != null) {
            interactor.close();
        }
        hide(listener);
    }

    public void hide(IFinishListener listener) {
        animateDim(false, listener);
    }

    protected @Nullable
    Integer getTrackerEntityId() {
        return null;
    }

    protected @Nullable
    Integer getTrackerEntityName() {
        return null;
    }

    /**
     * Uses the same condition on both resource ids as closeClick, but sends no label.
     */
    private void trackEntity() {
        Integer trackerEntityId = getTrackerEntityId();
        Integer trackerEntityName = getTrackerEntityName();
        if (trackerEntityId != null && trackerEntityName != null) {
            tracker.trackEntity(getResString(trackerEntityId),
                    getResString(trackerEntityName),
                    getResString(R.string.components_tracker_entity_type_onboarding));
        }
    }

    protected void copyTextViewState(TextView vTo, TextView vFrom) {
        vTo.setText(vFrom.getText());
        // getTextSize returns pixels, so the size is set in pixels to avoid rescaling it.
        vTo.setTextSize(TypedValue.COMPLEX_UNIT_PX, vFrom.getTextSize());
        vTo.setTypeface(vFrom.getTypeface());
        visible(vTo, isVisible(vFrom));
    }

    @Override
    public void destroy() {
        super.destroy();

        // Drops the pending radius calculation so it cannot start animations after destroy.
        handler.removeCallbacksAndMessages(null);
        // The listener is cleared before cancelling so no end callback runs, since that callback
        // would start the background or hide the block and call the finish listener.
        getView().animate().setListener(null).cancel();
        Animation animation = getView().getAnimation();
        if (animation != null) animation.setAnimationListener(null);
        getView().clearAnimation();
        getFadeView().clearAnimation();

        if (animatorBack != null) {
            animatorBack.cancel();
        }

        // Detaches the views added by show(). The block is hidden only if the content holder is
        // left with no children.
        if (backHolder != null && back != null) {
            backHolder.removeView(back);
        }

        if (content != null && contentView != null) {
            content.removeView(contentView);
        }

        if (content != null && content.getChildCount() == 0) {
            gone();
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.onboarding;
    }

    /**
     * Subclasses create the concrete block in initOnboarding(). build() then copies these settings
     * onto it before init(), so init and the close click see them.
     */
    public static abstract class Builder<T extends BlockOnboarding> extends BaseBlock.BaseBlockBuilder<T> {
        protected boolean hasNext;
        protected IFinishListener listener;
        protected Locators locators;
        protected TrackerApi tracker;
        protected InteractorOnboarding interactor;

        public Builder(Activity activity, @Nullable View view, Group group, TrackerApi tracker) {
            super(activity, view, group);
            this.tracker = tracker;
        }

        protected abstract T initOnboarding();

        @Override
        public T build() {
            super.build();
            T onboarding = initOnboarding();
            onboarding.hasNext = hasNext;
            onboarding.listener = listener;
            onboarding.interactor = interactor;
            onboarding.locators = locators;
            onboarding.tracker = tracker;
            onboarding.init();
            return onboarding;
        }

        /**
         * Every setting is optional, so there is nothing to check.
         */
        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        public Builder<T> hasNext(boolean hasNext) {
            this.hasNext = hasNext;
            return this;
        }

        public Builder<T> listener(IFinishListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder<T> interactor(InteractorOnboarding interactor) {
            this.interactor = interactor;
            return this;
        }

        public Builder<T> locators(Locators locators) {
            this.locators = locators;
            return this;
        }
    }
}
