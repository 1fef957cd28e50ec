/*
 * Shows an onboarding overlay: a subclass supplies a content layout, which is inflated into a
 * content frame, and a background view grows from a starting point to its final size behind it. A
 * Builder creates the concrete block, copies the listener, locators, hasNext flag and interactor
 * onto it, then calls init(). init() must run before setContentView, setData or show, because
 * those read contentView and the close view. setContentView records where the background starts
 * and lets the subclass place its own views; show() builds the views and computes the final
 * geometry on the next handler pass before fading the root in. Tapping the close view records a
 * click, closes the interactor on the last step and fades the root out before calling the
 * listener.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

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

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IAnimationEnd;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorOnboarding;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOnboardingContent;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockOnboarding extends Block {

    /**
     * Runs show()'s geometry task after layout has measured the views; destroy() empties its queue
     * so that task cannot run after teardown.
     */
    private Handler handler = new Handler();

    protected View contentView;
    private View back;
    private View close;

    protected IFinishListener listener;
    protected Locators locators;
    protected boolean hasNext;
    protected InteractorOnboarding interactor;

    /**
     * Screen centre of the target view, set through initPosition. show() places the zero-sized
     * background view here, so the growth starts from the target.
     */
    private int initialX;
    private int initialY;

    private FrameLayout backHolder;
    private FrameLayout content;

    /**
     * Set by setContentView when there is no usable target view; show() then returns without
     * touching any view.
     */
    private boolean wrongViewState;

    private AnimatorSet animatorBack;
    /**
     * Final size and centre of the background view, written by the task posted in show() and read
     * by animateBack.
     */
    private float backFinalRadius;
    private float backFinalCenterX;
    private float backFinalCenterY;
    /**
     * Milliseconds for the background growth; animateContent and subclasses use half of it for the
     * content fade and scaling.
     */
    static long ANIMATION_DURATION = 450;
    private static long ANIMATION_DURATION_DIM = 225;

    /**
     * Holds an id that init() gives the close view when locators are supplied.
     */
    public static class Locators {

        final int idButtonOk;

        public Locators(int idButtonOk) {
            this.idButtonOk = idButtonOk;
        }
    }

    protected BlockOnboarding(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Called by Builder.build() after the builder fields are assigned. locators is optional, so
     * the id is only replaced when it was given.
     */
    protected void init() {
        initViews();
        if (locators != null) initLocators();
    }

    @Override
    protected int getRootViewId() {
        return R.id.onboarding;
    }

    private void initViews() {
        backHolder = findView(R.id.onboarding_back);
        content = findView(R.id.onboarding_content);

        // Requires the root view's parent to be a RelativeLayout, otherwise this cast throws; the
        // root's margins are cleared so the overlay spans its parent.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getView().getLayoutParams();
        lp.setMargins(0, 0, 0, 0);

        // Inflated without a parent; show() attaches it to the content frame after clearing that
        // frame.
        contentView = activity.getLayoutInflater().inflate(getContentLayoutId(), null, false);

        close = getCloseView();
        // The tracked label is the close view's own text when it is a TextView, and the close
        // string resource otherwise. The listener field is read when the click happens, not when
        // the handler is set.
        close.setOnClickListener(v -> closeClick(close instanceof TextView ? ((TextView) close).getText().toString() : getResString(R.string.button_close), listener));
    }

    protected abstract int getContentLayoutId();

    protected abstract View getCloseView();

    private void initLocators() {
        // After this, the close view can be found only by idButtonOk, not by its id from the
        // layout.
        close.setId(locators.idButtonOk);
    }

    protected BlockOnboarding initPosition(int x, int y) {
        initialX = x;
        initialY = y;

        return this;
    }

    @Override
    public void destroy() {
        super.destroy();
        handler.removeCallbacksAndMessages(null);

        // The view animation's listener is removed before the animation is cleared, so clearing it
        // cannot call back into this torn-down block.
        Animation animation = getView().getAnimation();
        if (animation != null) animation.setAnimationListener(null);

        getView().clearAnimation();
        getFadeView().clearAnimation();
        if (animatorBack != null) animatorBack.cancel();

        if (backHolder != null && back != null) backHolder.removeView(back);
        if (content != null && contentView != null) content.removeView(contentView);

        // gone() is called only when the content frame has no children left after contentView is
        // removed.
        if (content != null && content.getChildCount() == 0) gone();
    }

    protected abstract View getFadeView();

    /**
     * Hook for subclasses to reformat the title; by default the text passes through unchanged.
     */
    protected String formatTitle(String title) {
        return title;
    }

    /**
     * A null argument leaves the texts as they are. Each text is set only when its view exists and
     * is a TextView.
     */
    public BlockOnboarding setData(DataEntityOnboardingContent data) {
        if (data != null) {
            View title = contentView.findViewById(R.id.onboarding_title);
            if (title instanceof TextView)
                ((TextView) title).setText(formatTitle(data.getTitle()));
            View text = contentView.findViewById(R.id.onboarding_text);
            if (text instanceof TextView)
                ((TextView) text).setText(data.getSubTitle());
            if (close instanceof TextView)
                ((TextView) close).setText(data.getButtonText());
        }
        return this;
    }

    /**
     * Dimension resource for the depth of the curved edge, used by show() to size the background.
     */
    protected int getRoundedHeightId() {
        return R.dimen.onboarding_rounded_default;
    }

    protected int getBackground() {
        return R.drawable.onboarding_bg_purple;
    }

    /**
     * When true, the content is pinned to the bottom of the frame and the background's top edge
     * lines up with the content's top. Otherwise its bottom edge lines up with the content's
     * bottom.
     */
    protected boolean alignBottom() {
        return false;
    }

    public void hide(IFinishListener listener) {
        animateDim(false, listener);
    }

    public BlockOnboarding show() {
        if (wrongViewState) return this;

        // The root is made fully transparent before it becomes visible, so nothing flashes before
        // animateDim fades it in.
        getView().setAlpha(0);
        visible();

        content.removeAllViews();
        backHolder.removeAllViews();

        // A fresh background view is created on every show. It starts with zero width and height,
        // with its top-left at the target centre.
        back = new View(activity);
        backHolder.addView(back);
        back.setBackgroundResource(getBackground());
        back.setX(initialX);
        back.setY(initialY);
        back.getLayoutParams().width = 0;
        back.getLayoutParams().height = 0;

        if (alignBottom()) KitViewHelper.setGravityBottom(content);
        else KitViewHelper.setGravityTop(content);
        content.addView(contentView);

        // The fade view stays hidden until animateContent runs after the root has faded in.
        getFadeView().setAlpha(0);

        // Posted so that widths and heights are measured. radius reduces to w / (2·sin a), the
        // circle whose arc across the full width dips by rounded. Example: w=1000, rounded=100
        // gives h/w=0.2, a≈0.395, radius≈1300. With a content height of 600, contentR is half of
        // √(500²+1000²)≈559 and the third term is 350, so backFinalRadius is 1300.
        handler.post(() -> {
            float rounded = getResDimen(getRoundedHeightId());
            float w = getView().getWidth() * 1f;
            float h = rounded * 2f;
            double a = 2 * Math.atan(h / w);
            double radius = w * a / Math.sin(a) / a / 2d;

            float contentH = contentView.getHeight() - rounded;
            float contentR = (float) Math.sqrt(contentH * contentH + getView().getWidth() * getView().getWidth()) / 2f;

            backFinalRadius = Math.max(Math.max((float) radius, contentR), (contentH + h) / 2f);

            // y is the content's top edge when it is aligned to the bottom, and its bottom edge
            // otherwise. The centre is then one radius below or above that edge.
            int y = alignBottom() ? getView().getHeight() - contentView.getHeight() : contentView.getHeight();
            backFinalCenterY = alignBottom() ? y + backFinalRadius : y - backFinalRadius;
            backFinalCenterX = getView().getWidth() * 0.5f;

            // The fade-in starts only now because its end callback runs animateBack, which needs
            // the geometry just computed.
            animateDim(true, null);
        });

        // An impression is recorded only when the subclass supplies both tracker ids.
        trackEntity();

        return this;
    }

    /**
     * A null target, or one that isVisible rejects, marks the state as wrong and skips
     * positioning. Example: a 40×60 view at (100, 300) gives a start point of (120, 330).
     */
    public BlockOnboarding setContentView(View view) {
        wrongViewState = view == null || !isVisible(view);
        if (wrongViewState) return this;

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        initPosition(location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2);

        // The subclass receives the target's top-left, not its centre.
        int y = location[1];
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            y -= KitStatusBarHelper.getHeight(activity); //need for android version below Lollipop

        initViews(view, location[0], y);
        return this;
    }

    protected abstract void initViews(View view, int x, int y);

    /**
     * Fades the root to full or zero opacity. At the end of a fade-in, the background and content
     * animations start; at the end of a fade-out, the root is hidden and the listener is notified.
     */
    private void animateDim(boolean in, IFinishListener listener) {
        getView().animate()
                .alpha(in ? 1f : 0)
                .setDuration(ANIMATION_DURATION_DIM).setListener(new IAnimationEnd() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (in) {
                    animateBack();
                    animateContent();
                } else {
                    gone();
                    if (listener != null) listener.finish();
                }
            }
        });
    }

    /**
     * Moves the top-left toward the final centre minus the radius while the size grows from 0 to
     * twice the radius, so the view ends centred on the final centre. Example: centre x 500 and
     * radius 1300 give x=-800 and width 2600.
     */
    private void animateBack() {
        float toX = backFinalCenterX - backFinalRadius;
        float toY = backFinalCenterY - backFinalRadius;

        ObjectAnimator animPositionX = ObjectAnimator.ofFloat(back, View.X, toX);
        ObjectAnimator animPositionY = ObjectAnimator.ofFloat(back, View.Y, toY);

        ValueAnimator animRadius = ValueAnimator.ofFloat(0, backFinalRadius * 2);
        animRadius.addUpdateListener(animation -> {
            back.getLayoutParams().width = ((Float) animation.getAnimatedValue()).intValue();
            back.getLayoutParams().height = ((Float) animation.getAnimatedValue()).intValue();
            back.requestLayout();
        });

        // Kept in a field so destroy() can cancel a growth still in progress.
        animatorBack = new AnimatorSet().setDuration(ANIMATION_DURATION);
        animatorBack.playTogether(animPositionX, animPositionY, animRadius);
        animatorBack.start();
    }

    /**
     * Fades the content in over the second half of the background growth. Subclasses may add
     * effects but should call super.
     */
    protected void animateContent() {
        getFadeView().animate()
                .alpha(1f)
                .setDuration(ANIMATION_DURATION / 2)
                .setStartDelay(ANIMATION_DURATION / 2);
    }

    protected void copyTextViewState(TextView to, TextView from) {
        to.setText(from.getText());
        // getTextSize() returns pixels, so the size is set in pixels to avoid scaling it a second
        // time.
        to.setTextSize(TypedValue.COMPLEX_UNIT_PX, from.getTextSize());
        to.setTypeface(from.getTypeface());
        visible(to, isVisible(from));
    }

    /**
     * A click is tracked only for a non-empty label with both tracker ids present. The interactor
     * is closed only on the last step (hasNext false), and the overlay is hidden in every case.
     */
    protected void closeClick(String buttonText, IFinishListener listener) {
        Integer trackerEntityId = getTrackerEntityId();
        Integer trackerEntityName = getTrackerEntityName();
        if (!TextUtils.isEmpty(buttonText) && trackerEntityId != null && trackerEntityName != null)
            trackClick(buttonText, trackerEntityId, trackerEntityName, R.string.tracker_entity_type_onboarding);
        if (!hasNext && interactor != null) interactor.close();
        hide(listener);
    }

    private void trackEntity() {
        Integer trackerEntityId = getTrackerEntityId();
        Integer trackerEntityName = getTrackerEntityName();
        if (trackerEntityId != null && trackerEntityName != null)
            trackEntity(trackerEntityId, trackerEntityName, R.string.tracker_entity_type_onboarding);
    }

    /**
     * A null default here or in getTrackerEntityName turns off impression and click tracking.
     */
    protected Integer getTrackerEntityId() {
        return null;
    }

    protected Integer getTrackerEntityName() {
        return null;
    }

    /**
     * Collects the optional settings; checkRequiredFields accepts any combination.
     */
    public static abstract class Builder<T extends BlockOnboarding> extends BaseBlockBuilder<T> {

        protected IFinishListener listener;
        protected Locators locators;
        protected boolean hasNext;
        protected InteractorOnboarding interactor;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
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

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        public T build() {
            super.build();

            // Fields are assigned before init() because init reads locators.
            T block = initOnboarding();
            block.hasNext = hasNext;
            block.listener = listener;
            block.interactor = interactor;
            block.locators = locators;
            block.init();

            return block;
        }

        protected abstract T initOnboarding();
    }
}
