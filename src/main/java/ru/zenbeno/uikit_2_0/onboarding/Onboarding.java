/*
 * Full-screen overlay that walks the user through a named list of steps, each with highlights, a
 * tooltip anchored to a view and a button that advances. After init builds the tooltip and
 * setDescriptor wires the clicks and records delayed onboardings, setVerifyed starts at index 0.
 * showNextStep prepares the views, then a posted call scrolls the host scroll view, waits, and
 * tryShowOnboardingStep animates the step in, skips it or resets everything. A button click
 * animates the step out, and the end of that animation runs stepFinishListener, which shows the
 * next index until the list runs out and the finish listeners fire. The close button and cancel
 * end the sequence early, and two name lists hold delayed onboardings until
 * setDelayedOnboardingReady releases them.
 */
package ru.zenbeno.uikit_2_0.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.button.ButtonClose;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingContent;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingStep;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingsPreset;
import ru.zenbeno.uikit_2_0.onboarding.helpers.views.Highlight;
import ru.zenbeno.uikit_2_0.tooltip.TooltipBig;

public class Onboarding extends FrameLayout {
    /**
     * Duration in milliseconds of the smooth scroll to a step's view; SHOW_DELAY is set just above
     * it, so a step appears after the scroll has settled.
     */
    private static final int SCROLL_TIME = 1200;
    private static final float ALPHA_TRANSPARENT = 0f;
    private static final float ALPHA_OPAQUE = 1f;
    private final static long ANIMATION_DURATION = 300;
    private static final int FIRST_STEP = 0;
    private static final int SHOW_DELAY = 1250;
    private static final int SHOW_NO_DELAY = 0;
    /**
     * Bound to the looper of the thread that builds the view; it defers onOnboardingViewsReady,
     * and reset drops anything still queued on it.
     */
    private final Handler handler = new Handler();
    /**
     * Names marked delayed in the descriptor that setDelayedOnboardingReady has not yet released.
     */
    private final ArrayList<String> delayedOnboardings = new ArrayList<>();
    /**
     * Delayed names a caller already asked about through onOnboardingDelayed; releasing one of
     * them fires onOnboardingReadyListener.
     */
    private final ArrayList<String> waitingOnboardings = new ArrayList<>();
    private Button button;
    private ButtonClose buttonClose;
    private View buttonHolder;
    private View container;
    private EntityOnboardingContent dataContent;
    private KitEventListener dataContentListener;
    private EntityOnboardingsPreset descriptor;
    private KitValueListener<Boolean> finishOnboardingListener;
    private Highlight highlight;
    private KitValueListener<String> commonButtonAdditionalListner;
    private KitEventListener commonCloseAdditionalListener;
    private KitValueListener<String> onOnboardingReadyListener;
    /**
     * Holds at most one layout listener; registering a new one overwrites this field, so only the
     * latest can be removed through it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onboardingViewToExplainListener;
    private StateFetcher stateFetcher;
    private EntityOnboardingStep step;
    private TooltipBig tooltip;
    /**
     * Set by the close button and cleared by setDescriptor; while it is true,
     * tryShowOnboardingStep resets instead of showing.
     */
    private boolean onboardingIsClosed;
    private KitFinishListener stepFinishListener;

    public Onboarding(@NonNull Context context) {
        this(context, null);
    }

    public Onboarding(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Onboarding(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Shows or hides highlights, button and tooltip together; only the end of the button animation
     * drives step changes.
     */
    private void animate(boolean isShowing) {
        animateHighlights(isShowing);
        animateButton(isShowing);
        animateTooltip(isShowing);
    }

    private void animateButton(boolean isShowing) {
        // This is the distance that hides the button below its resting place. For example, a 48 px
        // button with 16 px spacing gives 64, so showing slides it from 64 to 0 and hiding slides
        // it from 0 to 64.
        int offsetHeight = button.getHeight() + getResources().getDimensionPixelSize(R.dimen.uikit_item_spacing_4x);

        float from = isShowing ? offsetHeight : 0f;
        float to = !isShowing ? offsetHeight : 0f;
        button.setTranslationY(from);
        // Made visible in both directions because resetViews leaves it INVISIBLE before a step is
        // shown.
        button
                .setVisibility(VISIBLE);
        button.animate()
                .translationY(to)
                .setDuration(ANIMATION_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Hiding ends by advancing, so the next step starts only after the
                        // slide-out finishes; showing ends by telling the step it has started.
                        if (!isShowing) {
                            nextStep();
                        } else {
                            if (step != null && step.getStepStartListener() != null) {
                                step.getStepStartListener().event();
                            }
                        }
                    }
                });
    }

    private void animateHighlights(boolean isShowing) {
        highlight
                .animate()
                .alpha(isShowing ? ALPHA_OPAQUE : ALPHA_TRANSPARENT)
                .setDuration(ANIMATION_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Redraws at the start of the fade-in so the highlights just set for the
                        // new step are painted.
                        if (isShowing) {
                            highlight.invalidate();
                        }
                    }
                });
    }

    private void animateTooltip(boolean isShowing) {
        if (isShowing) {
            // With no view to explain, the tooltip is anchored to the button holder.
            tooltip.show(step.getViewToExplain() != null ? step.getViewToExplain() : buttonHolder);
        } else {
            tooltip.hide();
        }
    }

    /**
     * Returns the scroll offset that puts the view's bottom topSpace pixels above the scroll's
     * bottom edge. For example, a view with top 2000 and height 100, a scroll height of 800 and
     * topSpace 200 give 2000 - 800 + 100 + 200 = 1500, so the view sits at 500 to 600 in the 800
     * px viewport.
     */
    private float getScrollY(View viewToExplain) {
        View scroll = descriptor.getScroll();

        if (scroll == null) {
            return 0;
        }

        float scrollTo = viewToExplain.getTop();
        ViewParent parent = viewToExplain.getParent();

        // Adds the ancestor tops to get the view's offset in the scroll content. The walk stops at
        // the first ancestor of the same class as the scroll (matched by class, not by identity)
        // or at a parent that is not a ViewGroup.
        while (parent instanceof ViewGroup && parent.getClass() != scroll.getClass()) {
            ViewGroup viewGroup = (ViewGroup) parent;
            scrollTo += viewGroup.getTop();
            parent = viewGroup.getParent();
        }

        // Capped at the space left beside the view; when the cap applies, the result reduces to
        // scrollTo, which aligns the view's top with the scroll's top.
        int topSpace = Math.min(
                getResources().getDimensionPixelSize(R.dimen.uikit_onboarding_scroll_bottom_space),
                scroll.getHeight() - viewToExplain.getHeight()
        );

        return scrollTo - (float) scroll.getHeight() + (float) viewToExplain.getHeight() + topSpace;
    }

    private void initTooltip(Activity activity) {
        // The tooltip is drawn inside container, with its own close and action buttons hidden,
        // because the overlay supplies its own.
        tooltip = new TooltipBig(activity, container);
        tooltip
                .showCloseButton(false)
                .showButton(false)
                .setStyle(1);
        tooltip.forceLocateAbove(false);
    }

    private void initViews() {
        inflate(getContext(), R.layout.uikit_onboarding, this);

        container = findViewById(R.id.container);
        buttonHolder = findViewById(R.id.button_holder);
        highlight = findViewById(R.id.onboarding_highlight);
        buttonClose = findViewById(R.id.onboarding_button_close);
        button = findViewById(R.id.onboarding_new_design_button);
        button.setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.uikit_onboarding_button_min_width));
    }

    private void nextStep() {
        // Stays null until a step has been shown, so nothing advances before that.
        if (stepFinishListener != null) {
            stepFinishListener.finish();
        }
    }

    /**
     * Reached both when the index runs past the last step and from the close button;
     * finishOnboardingListener and the descriptor's finish listener must already be set.
     */
    private void onAllStepsFinished(boolean isGuestModeActivate) {
        tooltip.hide(false);
        finishOnboardingListener.value(isGuestModeActivate);

        notifyFinished();
    }

    private void onButtonClick(String additionalButtonTitle) {
        // A step's own listener takes precedence over the common one; either receives the button's
        // current text.
        if (step.getButtonAdditionalListener() != null) {
            step.getButtonAdditionalListener().value(additionalButtonTitle);
        } else if (commonButtonAdditionalListner != null) {
            commonButtonAdditionalListner.value(additionalButtonTitle);
        }

        // The move to the next step happens in the end callback of the button animation, not here.
        animate(false);
    }

    private void onOnboardingViewsReady(@Nullable View viewToExplain,
                                        EntityOnboardingStep.ScrollMode scrollMode) {
        processScrollMode(scrollMode, viewToExplain);

        if (viewToExplain != null) {
            // SMOOTH_TO_VIEW waits 1250 ms, past the 1200 ms scroll, before showing; other modes
            // show on the next pass of the view's message queue.
            int delay = scrollMode == EntityOnboardingStep.ScrollMode.SMOOTH_TO_VIEW ? SHOW_DELAY : SHOW_NO_DELAY;
            viewToExplain.postDelayed(() -> {
                if (scrollMode == EntityOnboardingStep.ScrollMode.SMOOTH_TO_VIEW) {
                    // From here on, every global layout scrolls back to the computed offset and
                    // redraws the highlight.
                    watchViewToExplainPosition(viewToExplain, true);
                }

                tryShowOnboardingStep(viewToExplain);
            }, delay);
        } else {
            tryShowOnboardingStep(null);
        }
    }

    private void processData() {
        // Runs before dataContent is read, so content set from inside this listener is used for
        // the step; the listener must be set.
        dataContentListener.event();
        if (dataContent != null) {
            tooltip.setTitle(dataContent.getTitle());
            tooltip.setText(dataContent.getSubTitle());
            button.setText(dataContent.getButtonText());
        }
    }

    private void processScrollMode(EntityOnboardingStep.ScrollMode scrollMode,
                                   @Nullable View viewToExplain) {
        // Without a scroll view, every scroll mode does nothing.
        if (descriptor.getScroll() == null) {
            return;
        }

        // Other modes, and SMOOTH_TO_VIEW with no view, leave the scroll position unchanged.
        if (scrollMode == EntityOnboardingStep.ScrollMode.JUMP_TO_TOP) {
            descriptor
                    .getScroll()
                    .scrollTo(0, 0);
        } else if (scrollMode == EntityOnboardingStep.ScrollMode.SMOOTH_TO_VIEW
                && viewToExplain != null
        ) {
            descriptor
                    .getScroll()
                    .smoothScrollTo(0, (int) getScrollY(viewToExplain), SCROLL_TIME);
        }
    }

    /**
     * Tears down the overlay: drops pending handler work, the delayed bookkeeping and the layout
     * watcher, stops animations and hides the container and its parent.
     */
    private void reset() {
        waitingOnboardings.clear();
        delayedOnboardings.clear();
        handler.removeCallbacksAndMessages(null);
        if (step != null) {
            watchViewToExplainPosition(step.getViewToExplain(), false);
        }
        Animation animation = button.getAnimation();
        if (animation != null) {
            animation.setAnimationListener(null);
        }
        // The listener is detached before cancel because cancelling still ends the animator, and
        // its end callback would otherwise advance to the next step.
        button.animate().setListener(null).cancel();
        button.clearAnimation();
        tooltip.clearAnimation();
        tooltip.hide(false);
        highlight.clearAnimation();

        container.setVisibility(GONE);
        ((View) container.getParent()).setVisibility(GONE);
    }

    /**
     * Sets the starting state of a step: a fully transparent highlight for the fade-in, a hidden
     * button at its resting place, and the overlay visible again after a possible reset.
     */
    private void resetViews() {
        highlight.setAlpha(0f);
        tooltip.hide(false);
        button.setVisibility(INVISIBLE);
        button.setTranslationY(0f);
        container.setVisibility(VISIBLE);

        ((View) container.getParent()).setVisibility(VISIBLE);
    }

    /**
     * The int parameter step shadows the field, so this.step is the step entity and step is its
     * index. Past the last index, for example index 3 in a list of 3, the sequence finishes.
     */
    private void showNextStep(List<EntityOnboardingStep> steps, int step) {
        if (step >= steps.size()) {
            onAllStepsFinished(false);
            return;
        }

        resetViews();
        // Runs before this.step is replaced, so the texts come from dataContent, not from the
        // step.
        processData();

        this.step = steps.get(step);
        // Captures the list and the index so each finish moves exactly one step on; it first
        // removes the layout watcher of the step being left.
        stepFinishListener = () -> {
            watchViewToExplainPosition(this.step.getViewToExplain(), false);

            if (this.step.getStepFinishListener() != null) {
                this.step.getStepFinishListener().event();
            }

            showNextStep(steps, step + 1);
        };

        if (this.step.shouldCombineHighlights()) {
            highlight.setHighlightsCombined(
                    this.step.getHighlights(),
                    this.step.getCombinedHighlightRadius(),
                    this.step.getCombinedHighlightOffset()
            );
        } else {
            highlight.setHighlights(this.step.getHighlights());
        }
        // Posted so the view work runs after this call returns; this.step is read when the message
        // runs.
        handler.post(() -> onOnboardingViewsReady(this.step.getViewToExplain(), this.step.getScrollMode()));
    }

    private void tryShowOnboardingStep(@Nullable View viewToExplain) {
        // A null view counts as visible; a view that is not VISIBLE makes the step be skipped
        // rather than shown.
        boolean viewToExplainVisible = (viewToExplain == null || ViewKt.isVisible(viewToExplain));
        boolean containerIsVisible = container != null && ViewKt.isVisible(container) && !onboardingIsClosed;
        // Without a state fetcher, the state counts as wrong and the overlay resets.
        boolean isCorrectState = stateFetcher != null && stateFetcher.isCorrectState();

        // This also covers delayed callbacks that fire after cancel or close: the container is
        // then gone or marked closed, so they reset again instead of showing.
        if (!containerIsVisible || !isCorrectState) {
            reset();
        } else if (viewToExplainVisible) {
            animate(true);
        } else {
            nextStep();
        }
    }

    /**
     * Call with watch true only for a non-null view; with false, it removes the stored listener
     * from the given view and clears it.
     */
    private void watchViewToExplainPosition(View viewToExplain, boolean watch) {
        if (watch) {
            onboardingViewToExplainListener = () -> {
                if (descriptor.getScroll() == null) {
                    return;
                }

                descriptor
                        .getScroll()
                        .scrollTo(0, (int) getScrollY(viewToExplain));
                viewToExplain.post(() -> highlight.invalidate());
            };
            viewToExplain.getViewTreeObserver().addOnGlobalLayoutListener(onboardingViewToExplainListener);
        } else {
            if (viewToExplain != null && onboardingViewToExplainListener != null) {
                viewToExplain.getViewTreeObserver().removeOnGlobalLayoutListener(onboardingViewToExplainListener);
            }
            onboardingViewToExplainListener = null;
        }

    }

    /**
     * Hides the overlay at once without calling any finish listener.
     */
    public void cancel() {
        reset();
    }

    public Onboarding forceLocateAbove(boolean is) {
        tooltip.forceLocateAbove(is);
        return this;
    }

    /**
     * Requires setDescriptor to have been called first.
     */
    public List<EntityOnboardingStep> getSteps(String name) {
        return descriptor
                .getOnboarding(name)
                .getSteps();
    }

    /**
     * Must run before setDescriptor, forceLocateAbove or any step, because it creates the tooltip
     * they use.
     */
    public Onboarding init(Activity activity,
                           StateFetcher stateFetcher) {
        initTooltip(activity);
        this.stateFetcher = stateFetcher;

        return this;
    }

    public void notifyFinished() {
        descriptor.getFinishListener().event();
    }

    /**
     * Returns true and queues the name while the onboarding is still delayed, so
     * setDelayedOnboardingReady will report it later; false means it can start now.
     */
    public boolean onOnboardingDelayed(String name) {
        if (delayedOnboardings.contains(name)) {
            waitingOnboardings.add(name);
            return true;
        } else {
            return false;
        }
    }

    public Onboarding setCommonButtonAdditionalListener(KitValueListener<String> commonButtonAdditionalListner) {
        this.commonButtonAdditionalListner = commonButtonAdditionalListner;
        return this;
    }

    public Onboarding setCommonCloseAdditionalListener(KitEventListener commonCloseAdditionalListener) {
        this.commonCloseAdditionalListener = commonCloseAdditionalListener;
        return this;
    }

    public void setDataContent(EntityOnboardingContent dataContent) {
        this.dataContent = dataContent;
    }

    public Onboarding setDataContentListener(KitEventListener dataContentListener) {
        this.dataContentListener = dataContentListener;
        return this;
    }

    /**
     * Releases a delayed onboarding; the ready listener fires only if the name was queued through
     * onOnboardingDelayed, and it must be set in that case.
     */
    public void setDelayedOnboardingReady(String name){
        delayedOnboardings.remove(name);
        if (waitingOnboardings.contains(name)) {
            waitingOnboardings.remove(name);
            onOnboardingReadyListener.value(name);
        }
    }

    public Onboarding setDescriptor(EntityOnboardingsPreset descriptor) {
        this.descriptor = descriptor;
        onboardingIsClosed = false;

        // Collects delayed names without duplicates; the lists are not cleared here, so names from
        // an earlier descriptor stay until reset.
        for (String name : this.descriptor.getOnboardings().keySet()) {
            if (this.descriptor.getOnboarding(name).isDelayed() && !delayedOnboardings.contains(name)) {
                delayedOnboardings.add(name);
            }
        }

        button
                .setOnClickListener(view -> onButtonClick(button.getText()));

        buttonClose.setOnClickListener(view -> {
            // Marks the overlay closed first, so any pending step callback resets instead of
            // showing.
            onboardingIsClosed = true;
            watchViewToExplainPosition(step.getViewToExplain(), false);
            if (step.getCloseAdditionalListener() != null) {
                step.getCloseAdditionalListener().event();
            } else if (commonCloseAdditionalListener != null) {
                commonCloseAdditionalListener.event();
            }

            onAllStepsFinished(false);
        });

        tooltip.setClickableOutside(false);
        // Returns false, so touches on the container are not consumed here.
        container.setOnTouchListener((view, motionEvent) -> false);

        return this;
    }

    public Onboarding setFinishOnboardingListener(KitValueListener<Boolean> finishListener) {
        finishOnboardingListener = finishListener;
        return this;
    }

    public Onboarding setLocators(LocatorsInjector locators) {
        locators.inject(this);
        return this;
    }

    public Onboarding setOnOnboardingReadyListener(KitValueListener<String> listener) {
        onOnboardingReadyListener = listener;
        return this;
    }

    /**
     * Starts the named onboarding at index 0 without checking whether it is still delayed.
     */
    public void setVerifyed(String name) {
        showNextStep(getSteps(name), FIRST_STEP);
    }

    /**
     * Checked just before each step is shown; returning false cancels the whole overlay through
     * reset.
     */
    public interface StateFetcher {
        boolean isCorrectState();
    }
}
