/*
 * Drives show, hide, expand, collapse, rotate, shake and roll effects on Android views, using both
 * legacy view Animation objects and property or value Animators. Most public overloads funnel into
 * a few private workers: animationShow and animationHide for Animation-based fades and slides, and
 * the expand and collapse workers, vertical and horizontal, which rewrite layout params on every
 * frame. Showing effects generally make the view VISIBLE before or as they start, and hiding
 * effects change visibility only when they end. Completion reaches callers through IFinishListener
 * or IStateChangeListener calls made from the end callbacks. The class keeps no per-view state;
 * its shared values are the static durations, where -1 asks for a time derived from the view's
 * size.
 */
package ru.zenbeno.uikit.tools;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit.interfaces.IStateChangeListener;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.zenbeno.uikit.utils.log.UtilLog;

@SuppressWarnings("unused")
public class Animations {

    /**
     * Tag passed to UtilLog when animationShow or animationHide skips a view that is already in
     * the target state.
     */
    private static final String TAG = "Animations";

    /**
     * Default durations in milliseconds, used by the overloads that take no duration or that
     * receive a null Integer duration.
     */
    private static int DURATION_ALPHA = 200;
    private static int DURATION_TRANSLATE = 200;
    private static int DURATION_CIRCULAR = 200;
    /**
     * Length of one leg of shake, not of the whole shake.
     */
    private static int DURATION_SHAKE_STEP = 100;
    /**
     * -1 is a sentinel, not a time: a worker that receives a duration equal to it computes the
     * time from the measured size instead. Both sentinels are -1, so either one selects size-based
     * timing in any worker.
     */
    private static int DURATION_EXPAND_BY_VIEW_HEIGHT = -1;
    private static int DURATION_EXPAND_BY_VIEW_WIDTH = -1;
    /**
     * Shared by rollOut and rollIn for both the padding animator and the alpha fade, so the slide
     * and the fade take the same time.
     */
    private static int DURATION_ROLL_IN_OUT = 100;

    /**
     * Spins clockwise until the view's animation is cleared.
     */
    public static void rotateStart(final View view, final long rotationTime) {
        rotateStart(view, rotationTime, true);
    }

    /**
     * rotationTime is the length of one full turn in milliseconds.
     */
    public static void rotateStart(final View view, final long rotationTime, boolean clockWise) {
        // Angles from 0 to 360 give one clockwise turn per repeat, and clockWise false swaps them
        // to run 360 to 0. Both pivots at 0.5 RELATIVE_TO_SELF put the axis at the view's center.
        view.startAnimation(
                new RotateAnimation(
                        clockWise ? 0f : 360f,
                        clockWise ? 360f : 0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                ) {{
                    setDuration(rotationTime);
                    // INFINITE repeats keep the view spinning until rotateStop or another
                    // clearAnimation call.
                    setRepeatCount(Animation.INFINITE);
                    // A linear curve keeps the speed constant, so each turn runs into the next
                    // without slowing at the seam.
                    setInterpolator(new LinearInterpolator());
                }}
        );
    }

    /**
     * clearAnimation removes whatever legacy Animation the view holds, so it also stops a fade,
     * slide or shake started through this class on the same view.
     */
    public static void rotateStop(View view) {
        view.clearAnimation();
    }

    /**
     * Builds the rotation with createExpandablePointerAnimator and starts it at once with the same
     * arguments.
     */
    public static void startExpandablePointerAnimator(
            View view,
            long duration,
            boolean isListUp,
            boolean isFirstTime) {

        createExpandablePointerAnimator(view, duration, isListUp, isFirstTime)
                .start();
    }

    /**
     * Flips a pointer by half a turn: with isFirstTime it turns away from rest, otherwise it turns
     * back to rest.
     */
    public static Animator createExpandablePointerAnimator(
            View view,
            long duration,
            boolean isListUp,
            boolean isFirstTime) {

        // Trace: isFirstTime true and isListUp true gives 0 to -180, and isFirstTime false and
        // isListUp true gives -180 to 0. With isListUp false the sign is positive, and View
        // rotation treats positive degrees as clockwise.
        float startValue = isFirstTime ? 0f : (isListUp ? -180f : 180f);
        float endValue = isFirstTime ? (isListUp ? -180f : 180f) : 0f;

        return createRotateAnimator(view, duration, startValue, endValue);
    }

    /**
     * Animates the ROTATION property, so unlike rotateStart the final angle stays on the view
     * after the run. The caller must start the returned Animator.
     */
    public static Animator createRotateAnimator(View view, long duration, float startVal, float endVal) {
        Animator animator = ObjectAnimator.ofFloat(view, View.ROTATION, startVal, endVal);
        animator.setDuration(duration);
        return animator;
    }

    public static void expandHrz(View view) {
        expandHrz(view, null);
    }

    /**
     * Returns without calling listener when the view is already VISIBLE, so finish is delivered
     * only when an expansion actually starts. INVISIBLE and GONE views are expanded.
     */
    public static void expandHrz(View view, IFinishListener listener) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        createExpandHrzAnimator(view, DURATION_EXPAND_BY_VIEW_WIDTH, null, 0, listener);
    }

    /**
     * Widens a view from zero to its natural width by rewriting layoutParams.width on every frame,
     * and starts the animation itself instead of returning it. finalState is only passed back
     * through listener.
     */
    private static void createExpandHrzAnimator(
            View view,
            long duration,
            IStateChangeListener listener,
            int finalState,
            IFinishListener finishListener) {

        // Read before width is overwritten, so the end callback can put WRAP_CONTENT back. A fixed
        // or MATCH_PARENT width is instead left at the final measured pixel width.
        final boolean isWrapContent = view.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;

        // Width drops to 0 before the view turns VISIBLE, so it does not show at full size for a
        // frame.
        view.getLayoutParams().width = 0;
        view.setVisibility(View.VISIBLE);

        // The work is posted to run on a later turn of the view's message queue, after the width
        // and visibility changes above have been queued.
        view.post(() -> {
            // A width spec of 0 is UNSPECIFIED with size 0, so the view reports its natural width,
            // while its height is capped at its current height.
            view.measure(0, View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.AT_MOST));
            int x = view.getMeasuredWidth();

            // A view that already has a positive laid-out width starts at full width and shows no
            // growth; otherwise the width grows from 0.
            int initialWidth = view.getVisibility() == View.VISIBLE && view.getWidth() > 0 ? x : 0;
            ValueAnimator valueAnim = ValueAnimator.ofInt(initialWidth, x);

            // Example: x of 300 px at density 2 is 150 dp, which gives 300 ms.
            valueAnim.setDuration(duration == DURATION_EXPAND_BY_VIEW_WIDTH ?
                    calcExpandCollapseTimeByWidth(x, view.getContext()) :
                    duration);

            // Linear timing here, whereas the vertical expand keeps the ValueAnimator default
            // curve.
            valueAnim.setInterpolator(new LinearInterpolator());
            valueAnim.addUpdateListener(valueAnimator -> {
                // Each frame writes the interpolated width into the params, and requestLayout
                // makes the new width take effect.
                view.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
                view.requestLayout();
            });
            valueAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Callbacks run in this order: state listener, finish listener, then the
                    // WRAP_CONTENT restore, so listeners still see the pixel width in the params.
                    if (listener != null) {
                        listener.onStateChanged(finalState);
                    }
                    if (finishListener != null) {
                        finishListener.finish();
                    }
                    if (isWrapContent) {
                        view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                }
            });
            valueAnim.start();
        });
    }

    /**
     * GONE counts as collapsed. VISIBLE and INVISIBLE both count as expanded and are collapsed.
     */
    public static void expandCollapse(View view) {
        if (view.getVisibility() == View.GONE) {
            expand(view);
        } else {
            collapse(view);
        }
    }

    /**
     * With a fixed duration the branches call the overloads that do no visibility check of their
     * own.
     */
    public static void expandCollapse(View view, long animDuration) {
        if (view.getVisibility() == View.GONE) {
            expand(view, animDuration, null);
        } else {
            collapse(view, animDuration, null);
        }
    }

    public static void expand(View view, long animDuration) {
        expand(view, animDuration, null);
    }

    /**
     * Runs even on a VISIBLE view and reports finalState 0 to listener when it ends.
     */
    public static void expand(View view, long animDuration, IStateChangeListener listener) {
        createExpandAnimator(view, animDuration, listener, 0);
    }

    /**
     * null resolves to the IFinishListener overload, because a null cannot be a long, so this path
     * skips views that are already VISIBLE.
     */
    public static void expand(View view) {
        expand(view, null);
    }

    /**
     * Expand vertical with animation.
     */
    public static void expandFromHeight(View view, int startHeight) {
        // A nonzero startHeight becomes both the starting layout height and the first animated
        // value. A startHeight of 0 behaves like a plain expand. No visibility check is made.
        createExpandAnimator(view, DURATION_EXPAND_BY_VIEW_HEIGHT, null, 0, startHeight, null);
    }

    /**
     * Returns silently, without calling listener, when the view is already VISIBLE.
     */
    public static void expand(View view, IFinishListener listener) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        createExpandAnimator(view, DURATION_EXPAND_BY_VIEW_HEIGHT, null, 0, listener);
    }

    /**
     * Create and start expand vertical animation.
     */
    public static void createExpandAnimator(View view, long duration, IStateChangeListener listener, int finalState) {
        createExpandAnimator(view, duration, listener, finalState, null);
    }

    private static void createExpandAnimator(
            View view,
            long duration,
            IStateChangeListener listener,
            int finalState,
            IFinishListener finishListener) {

        createExpandAnimator(view, duration, listener, finalState, 0, finishListener);
    }

    /**
     * Grows a view's height from startHeight, or 0, to its natural height by rewriting
     * layoutParams.height on every frame, and starts the animation itself. It follows the same
     * steps as createExpandHrzAnimator with width and height swapped.
     */
    private static void createExpandAnimator(
            View view,
            long duration,
            IStateChangeListener listener,
            int finalState,
            int startHeight,
            IFinishListener finishListener) {

        // Only a WRAP_CONTENT height is restored at the end. Any other height keeps the final
        // pixel value.
        final boolean isWrapContent = view.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;

        view.getLayoutParams().height = startHeight;
        view.setVisibility(View.VISIBLE);

        view.post(() -> {

            // Width is capped at the current laid-out width while height is UNSPECIFIED, so x is
            // the height the content needs at that width. Wrapped text, for example, comes out
            // taller in a narrower view.
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.AT_MOST);
            final int heightSpec = View.MeasureSpec.UNSPECIFIED;
            view.measure(widthSpec, heightSpec);

            final int x = view.getMeasuredHeight();

            final int initialHeight;
            // With startHeight 0 the horizontal rule applies: a view that is already laid out with
            // a positive height starts at full size and does not visibly grow.
            if (startHeight == 0) {
                initialHeight = (view.getVisibility() == View.VISIBLE && view.getHeight() > 0) ? x : 0;
            } else {
                initialHeight = startHeight;
            }

            final ValueAnimator valueAnim = ValueAnimator.ofInt(initialHeight, x);

            // Size-based timing uses the target height x. Example: 450 px at density 3 is 150 dp,
            // which gives 300 ms.
            valueAnim.setDuration(duration == DURATION_EXPAND_BY_VIEW_HEIGHT ?
                    calcExpandCollapseTimeByHeight(x, view.getContext()) :
                    duration);

            // No interpolator is set, so the ValueAnimator default accelerate-decelerate curve
            // applies.
            valueAnim.addUpdateListener(valueAnimator -> {
                view.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
                view.requestLayout();
            });

            valueAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Listeners run before the WRAP_CONTENT restore, as in the horizontal version.
                    if (listener != null) {
                        listener.onStateChanged(finalState);
                    }
                    if (finishListener != null) {
                        finishListener.finish();
                    }
                    if (isWrapContent) {
                        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                }
            });

            valueAnim.start();
        });

    }

    /**
     * Circular expand from right side to center.
     */
    public static void circularExpandToLeft(View view) {

        // ViewAnimationUtils.createCircularReveal exists only from API 21, hence the branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// Supported only in API 21+

            // The display width serves as both the center's x and the final radius. The center
            // sits at that x on the view's top edge, in the view's own coordinates, and the radius
            // grows from 0 to that width.
            final int maxRadius = UtilDisplay.getDisplayWidth(view.getContext());

            Animator circularAnimator =
                    ViewAnimationUtils.createCircularReveal(view,
                            maxRadius,
                            0,
                            0,
                            maxRadius);

            circularAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The view turns VISIBLE only when the reveal starts, so it never appears in
                    // full before the circle begins.
                    view.setVisibility(View.VISIBLE);
                }
            });

            circularAnimator.setDuration(DURATION_CIRCULAR);
            circularAnimator.start();

        } else { // Fallback for versions below API 21
            // Below API 21 the view slides in from one own-width to the right over the same
            // duration.
            translateShowToLeft(view, DURATION_CIRCULAR);
        }
    }

    public static void collapseHrz(View view) {
        collapseHrz(view, null);
    }

    /**
     * Returns without calling listener when the view is already GONE. INVISIBLE views are still
     * animated.
     */
    public static void collapseHrz(View view, IFinishListener listener) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // Passing -1 makes the time depend on the measured width. The returned animator is started
        // immediately.
        createCollapseHrzAnimator(view, DURATION_EXPAND_BY_VIEW_HEIGHT, null, 0, listener).start();
    }

    /**
     * Builds an animator, without starting it, that narrows a view from its measured width to 0
     * and then sets it GONE.
     */
    private static Animator createCollapseHrzAnimator(
            View view, long duration,
            IStateChangeListener listener,
            int finalState,
            IFinishListener finishListener) {

        final boolean isWrapContent = view.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;

        // Taken from the last measure pass. A view that has never been measured reports 0, so the
        // animation shows no change before the view turns GONE.
        final int initialWidth = view.getMeasuredWidth();

        ValueAnimator valueAnim = ValueAnimator.ofInt(initialWidth, 0);
        valueAnim.setDuration(duration == DURATION_EXPAND_BY_VIEW_WIDTH ?
                calcExpandCollapseTimeByWidth(initialWidth, view.getContext()) :
                duration);
        valueAnim.addUpdateListener(valueAnimator -> {
            view.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
            view.requestLayout();

        });
        valueAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is set before the callbacks, so listeners see the final visibility. The
                // WRAP_CONTENT restore comes last; any other width stays 0 in the params.
                view.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onStateChanged(finalState);
                }
                if (finishListener != null) {
                    finishListener.finish();
                }
                if (isWrapContent) {
                    view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        });

        return valueAnim;
    }

    public static void collapse(View view) {
        collapse(view, null);
    }

    public static void collapse(View view, long duration) {
        collapse(view, duration, null);
    }

    /**
     * Returns without calling listener when the view is already GONE. collapse(View) resolves to
     * this overload.
     */
    public static void collapse(View view, IFinishListener listener) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        createCollapseAnimator(view, DURATION_EXPAND_BY_VIEW_HEIGHT, null, 0, listener).start();
    }

    /**
     * No visibility check is made. listener receives finalState 1 when the collapse ends.
     */
    public static void collapse(View view, long animDuration, IStateChangeListener listener) {
        createCollapseAnimator(view, animDuration, listener, 1).start();
    }

    /**
     * Shrinks to endHeight pixels and leaves the view VISIBLE at that height.
     */
    public static void collapseToHeight(View view, int endHeight) {
        createCollapseAnimator(view, DURATION_EXPAND_BY_VIEW_HEIGHT, null, 0, endHeight, null).start();
    }

    /**
     * Create collapse vertical animator
     * Use it if u need manually set duration or start it from animationSet.
     *
     * @return collapse vertical animator.
     */
    public static Animator createCollapseAnimator(View view, long duration, IStateChangeListener listener, int finalState) {
        return createCollapseAnimator(view, duration, listener, finalState, null);
    }

    private static Animator createCollapseAnimator(View view, long duration, IStateChangeListener listener, int finalState, IFinishListener finishListener) {
        return createCollapseAnimator(view, duration, listener, finalState, 0, finishListener);
    }

    /**
     * Builds a height animator, without starting it, from the measured height down to endHeight.
     */
    private static Animator createCollapseAnimator(
            View view,
            long duration,
            IStateChangeListener listener,
            int finalState,
            int endHeight,
            IFinishListener finishListener) {

        final boolean isWrapContent = view.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;

        // From the last measure pass. The same value is also the first animated value below.
        final int initialHeight = view.getMeasuredHeight();

        ValueAnimator valueAnim = ValueAnimator.ofInt(view.getMeasuredHeight(), endHeight);
        // The time comes from the starting height, not from the distance covered. Example: 400 px
        // at density 2 lasts 400 ms whether endHeight is 0 or 300.
        valueAnim.setDuration(duration == DURATION_EXPAND_BY_VIEW_HEIGHT ?
                calcExpandCollapseTimeByHeight(initialHeight, view.getContext()) :
                duration);
        valueAnim.addUpdateListener(valueAnimator -> {
            view.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
            view.requestLayout();

        });
        valueAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a full collapse to 0 sets the view GONE and restores WRAP_CONTENT. A
                // partial collapse keeps endHeight in pixels and leaves the view visible.
                if (endHeight == 0) {
                    view.setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onStateChanged(finalState);
                }
                if (finishListener != null) {
                    finishListener.finish();
                }
                if (isWrapContent && endHeight == 0) {
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        });

        return valueAnim;
    }

    /**
     * Circular collapse from center to right side.
     */
    public static void circularCollapseToRight(View view) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// Supported only in API 21+

            // Same center as circularExpandToLeft, with the radius shrinking from the display
            // width to 0.
            final int maxRadius = UtilDisplay.getDisplayWidth(view.getContext());

            Animator circularAnimator =
                    ViewAnimationUtils.createCircularReveal(view,
                            maxRadius,
                            0,
                            maxRadius,
                            0);

            circularAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // GONE is set only after the circle closes, so until then the clipped view
                    // keeps its space.
                    view.setVisibility(View.GONE);
                }
            });

            circularAnimator.setDuration(DURATION_CIRCULAR);
            circularAnimator.start();

        } else { // Fallback for versions below API 21
            // Below API 21 the view slides out by one own-width to the right.
            translateHideToRight(view, DURATION_CIRCULAR);
        }
    }

    public static void alphaShow(View v) {
        alphaShow(v, null, null);
    }

    public static void alphaShow(final View view, IFinishListener finishListener) {
        alphaShow(view, null, finishListener);
    }

    /**
     * Fades from fromAlpha to opaque without touching visibility. setFillAfter keeps the final
     * alpha applied after the run.
     */
    public static void alphaShow(View v, float fromAlpha) {
        Animation animation = createAlphaAnimation(fromAlpha, 1f, null);
        animation.setFillAfter(true);
        v.startAnimation(animation);
    }

    /**
     * A null duration means DURATION_ALPHA. Without force, a view that is already VISIBLE is left
     * alone.
     */
    public static void alphaShow(final View view, Integer duration) {
        alphaShow(view, duration, false);
    }

    public static void alphaShow(final View view, boolean force) {
        alphaShow(view, null, force);
    }

    /**
     * Without force, a VISIBLE view is skipped and finishListener is not called.
     */
    public static void alphaShow(final View view, Integer duration, IFinishListener finishListener) {
        animationShow(view, createAlphaAnimation(0f, 1f, duration), false, finishListener);
    }

    /**
     * force true replays the fade even on a view that is already VISIBLE.
     */
    public static void alphaShow(final View view, Integer duration, boolean force) {
        animationShow(view, createAlphaAnimation(0f, 1f, duration), force);
    }

    public static void alphaHide(final View view) {
        alphaHide(view, null, null);
    }

    public static void alphaHide(final View view, IFinishListener finishListener) {
        alphaHide(view, null, finishListener);
    }

    /**
     * A positive toAlpha leaves the view visible at that partial opacity through fillAfter. Zero
     * or a negative value falls back to a full fade that ends GONE.
     */
    public static void alphaHide(View v, float toAlpha) {
        if (toAlpha > 0) {
            Animation animation = createAlphaAnimation(1f, toAlpha, null);
            animation.setFillAfter(true);
            v.startAnimation(animation);
        } else {
            alphaHide(v);
        }
    }

    public static void alphaHide(final View view, Integer duration, IFinishListener finishListener) {
        alphaHide(view, duration, false, finishListener);
    }

    /**
     * invisible true ends with INVISIBLE, so the view keeps its layout space. false ends with
     * GONE.
     */
    public static void alphaHide(final View view, Integer duration, boolean invisible, IFinishListener finishListener) {
        animationHide(view, createAlphaAnimation(1f, 0f, duration), false, invisible, finishListener);
    }

    /**
     * Animates the real alpha property instead of a drawing-only Animation, so after the run the
     * alpha stays at 0 as well as the view being GONE. No visibility check is made.
     */
    public static void alphaHideViaAnimator(final View view, Integer duration, IFinishListener finishListener) {

        ValueAnimator valueAnim = ValueAnimator.ofFloat(1f, 0f);

        valueAnim.setDuration(duration != null ? duration : DURATION_ALPHA);

        valueAnim.addUpdateListener(valueAnimator -> view.setAlpha((float) valueAnimator.getAnimatedValue()));

        valueAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);

                if (finishListener != null) {
                    finishListener.finish();
                }
            }
        });

        valueAnim.start();
    }

    /**
     * force true fades even a GONE or INVISIBLE view before setting it GONE.
     */
    public static void alphaHide(final View view, Integer duration, boolean force) {
        animationHide(view, createAlphaAnimation(1f, 0f, duration), force);
    }

    /**
     * A null duration means DURATION_ALPHA. The Animation gets no listener here; the show and hide
     * workers attach their own.
     */
    public static Animation createAlphaAnimation(float fromAlpha, float toAlpha, Integer duration) {
        Animation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(duration != null ? duration : DURATION_ALPHA);
        return alphaAnimation;
    }

    /**
     * ObjectAnimator.setDuration returns the same ObjectAnimator, so the chain keeps the concrete
     * type. The animator is not started.
     */
    public static ObjectAnimator createAlphaAnimator(View view, float fromAlpha, float toAlpha, Integer duration) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, fromAlpha, toAlpha)
                .setDuration(duration != null ? duration : DURATION_ALPHA);
    }

    /**
     * Cross-fades two views at the same time.
     */
    public static void alphaShowHide(final View viewShow, final View viewHide, Integer duration) {

        // viewShow must be VISIBLE before its alpha rises, otherwise the fade could not be seen.
        viewShow.setVisibility(View.VISIBLE);

        ObjectAnimator inAnimator = ObjectAnimator.ofFloat(viewShow, View.ALPHA, 0f, 1f);
        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(viewHide, View.ALPHA, 1f, 0f);

        final AnimatorSet animSet = new AnimatorSet();

        // play().with() starts both fades together.
        animSet.play(inAnimator).with(outAnimator);
        // The set's duration overrides each child's. duration is unboxed here, so a null value
        // throws NullPointerException.
        animSet.setDuration(duration);
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Both end and cancel set viewHide GONE. Its alpha property stays where the
                // animator left it.
                viewHide.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                viewHide.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animSet.start();
    }

    /**
     * Translation values are fractions of the view's own size: 0 to -1 moves it one full width
     * left before it turns GONE. A view that is not VISIBLE is skipped.
     */
    public static void translateHideToLeft(View view, int duration) {
        animationHide(view, createTranslateAnimationX(0, -1, duration));
    }

    public static void translateHideToRight(View view, int duration) {
        animationHide(view, createTranslateAnimationX(0, 1, duration));
    }

    /**
     * 1 to 0 slides in from one own-width to the right after the view is made VISIBLE. A view that
     * is already VISIBLE is skipped.
     */
    public static void translateShowToLeft(View view, int duration) {
        animationShow(view, createTranslateAnimationX(1, 0, duration));
    }

    public static void translateShowToRight(View view, int duration) {
        animationShow(view, createTranslateAnimationX(-1, 0, duration));
    }

    public static void translateBottomUp(final View view) {
        translateBottomUp(view, null);
    }

    /**
     * 1 to 0 on Y enters from one own-height below, and a null duration means DURATION_TRANSLATE.
     */
    public static void translateBottomUp(View view, Integer duration) {
        animationShow(view, createTranslateAnimationY(1f, 0f, duration));
    }

    public static void translateBottomDown(final View view) {
        translateBottomDown(view, null);
    }

    public static void translateBottomDown(View view, Integer duration) {
        // 0 to 1 on Y leaves downward by one own-height, then the view turns GONE.
        animationHide(view, createTranslateAnimationY(0f, 1f, duration));
    }

    /**
     * el runs after the view turns GONE. It is not called if the view was not VISIBLE.
     */
    public static void translateBottomDown(final View view, Integer duration, IFinishListener el) {
        animationHide(view, createTranslateAnimationY(0f, 1f, duration), false, el);
    }

    public static void translateTopDown(final View view) {
        translateTopDown(view, null);
    }

    /**
     * -1 to 0 on Y enters from one own-height above.
     */
    public static void translateTopDown(View view, Integer duration) {
        animationShow(view, createTranslateAnimationY(-1f, 0f, duration));
    }

    public static void translateTopDown(final View view, Integer duration, IFinishListener ifl) {
        animationShow(view, createTranslateAnimationY(-1f, 0f, duration), false, ifl);
    }

    public static void translateTopUp(final View view) {
        translateTopUp(view, null);
    }

    public static void translateTopUp(View view, Integer duration) {
        // 0 to -1 on Y leaves upward by one own-height.
        animationHide(view, createTranslateAnimationY(0f, -1f, duration));
    }

    public static void translateTopUp(final View view, Integer duration, IFinishListener ifl) {
        animationHide(view, createTranslateAnimationY(0f, -1f, duration), false, ifl);
    }

    public static Animation createTranslateAnimationY(float fromY, float toY, Integer duration) {
        return createTranslateAnimation(0f, 0f, fromY, toY, duration);
    }

    /**
     * ifl sits on the Animation itself. Passing the result to animationShow or animationHide
     * replaces it, because an Animation holds one listener at a time.
     */
    public static Animation createTranslateAnimationY(float fromY, float toY, Integer duration, IFinishListener ifl) {
        return createTranslateAnimation(0f, 0f, fromY, toY, duration, ifl);
    }

    /**
     * Horizontal only, in fractions of the view's own width.
     */
    private static Animation createTranslateAnimationX(float fromX, float toX, Integer duration) {
        return createTranslateAnimation(fromX, toX, 0f, 0f, duration);
    }

    public static Animation createTranslateAnimation(float fromX, float toX, float fromY, float toY, Integer duration) {
        return createTranslateAnimation(fromX, toX, fromY, toY, duration, null);
    }

    /**
     * Every coordinate is RELATIVE_TO_SELF, so 1f means the view's full size on that axis.
     */
    public static Animation createTranslateAnimation(float fromX, float toX, float fromY, float toY, Integer duration, IFinishListener ifl) {
        return createTranslateAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY), duration, ifl);
    }

    /**
     * Sets the duration, with null meaning DURATION_TRANSLATE, and a listener that calls ifl at
     * the end. Setting another listener later replaces this one.
     */
    public static Animation createTranslateAnimation(Animation anim, Integer duration, IFinishListener ifl) {
        anim.setDuration(duration != null ? duration : DURATION_TRANSLATE);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (ifl != null) {
                    ifl.finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return anim;
    }

    /**
     * One back-and-forth cycle with legs of DURATION_SHAKE_STEP.
     */
    public static void shake(View v, long shakeWidth, IFinishListener ifl) {
        shake(v, shakeWidth, DURATION_SHAKE_STEP, 1, ifl);
    }

    /**
     * width is in pixels, because the shake legs use TranslateAnimation's absolute form.
     */
    public static void shake(View v, long width, long duration, int times, IFinishListener ifl) {

        // A times value below 1 is raised to 1.
        int duration_times = times < 1 ? 1 : times;

        // false lets each leg keep its own interpolator instead of sharing the set's.
        AnimationSet animSet = new AnimationSet(false);

        long delay = 0;

        // Legs are chained by start offset. Trace with times 1 and duration 100: +width at 0,
        // -2·width at 100, +2·width at 200 and -width at 300, so the shake lasts 400 ms. Each
        // extra repetition adds two legs and 200 ms.
        animSet.addAnimation(createShakeAnimation(width, duration, delay));

        for (int i = 0; i < duration_times; i++) {
            delay = delay + duration;
            animSet.addAnimation(createShakeAnimation(-width * 2f, duration, delay));
            delay = delay + duration;
            animSet.addAnimation(createShakeAnimation(2f * width, duration, delay));
        }

        // The final leg starts one duration after the last leg of the loop.
        animSet.addAnimation(createShakeAnimation(-width, duration, delay + duration));

        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // ifl is called once, when the whole set ends.
                if (ifl != null) {
                    ifl.finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        v.startAnimation(animSet);
    }

    /**
     * Horizontal only, from 0 to toX pixels after the given offset, with accelerate-decelerate
     * easing on each leg.
     */
    private static TranslateAnimation createShakeAnimation(float toX, long duration, long offset) {
        TranslateAnimation animation = new TranslateAnimation(0, toX, 0, 0);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(duration);
        animation.setStartOffset(offset);
        return animation;
    }

    /**
     * Shows a view by sliding its top padding from minus its height to topPadding while fading it
     * in.
     */
    public static void rollOut(final View view, final int topPadding, final IFinishListener finishListener) {

        // A nonzero laid-out height counts as already rolled out: finishListener is called at once
        // and nothing animates.
        if (view.getHeight() != 0) {

            if (finishListener != null) {
                finishListener.finish();
            }
            return;
        }

        // Measures only if no pass has produced a height yet. A height spec of 0 is UNSPECIFIED,
        // so the natural height is found at a width capped by the current width.
        if (view.getMeasuredHeight() == 0) {
            final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.AT_MOST);
            final int heightMeasureSpec = 0;
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }

        // A negative padding equal to the height pushes the content fully above the view's top.
        // Example: a measured 120 px and topPadding 8 animate the padding from -120 to 8.
        final int viewHeight = -view.getMeasuredHeight();

        ViewHelper.setPaddingTop(view, viewHeight);

        ViewHelper.setLpMatchWidth(view);

        // Forced, so the fade plays even when the view is already VISIBLE.
        alphaShow(view, DURATION_ROLL_IN_OUT, true);

        ValueAnimator animator = ValueAnimator.ofInt(viewHeight, topPadding);

        animator.addUpdateListener(valueAnimator -> ViewHelper.setPaddingTop(view, (Integer) valueAnimator.getAnimatedValue()));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (finishListener != null) {
                    finishListener.finish();
                }
            }
        });

        // The fade and the padding slide both use DURATION_ROLL_IN_OUT, so they finish together.
        animator
                .setDuration(DURATION_ROLL_IN_OUT)
                .start();
    }

    /**
     * Reverse of rollOut: slides the top padding from targetPadding to minus the measured height
     * while fading to INVISIBLE.
     */
    public static void rollIn(final View view, final int targetPadding, final IFinishListener listener) {

        // A zero height counts as already rolled in, so listener is called at once.
        if (view.getHeight() == 0) {
            if (listener != null) {
                listener.finish();
            }
            return;
        }

        final int endPadding = -view.getMeasuredHeight();

        ViewHelper.setLpMatchWidth(view);

        // Forced fade that ends INVISIBLE, not GONE.
        alphaHide(view, DURATION_ROLL_IN_OUT, true, null);

        // Example: targetPadding 8 and a measured 120 px animate from 8 to -120.
        ValueAnimator animator = ValueAnimator.ofInt(targetPadding, endPadding);

        animator.addUpdateListener(valueAnimator -> ViewHelper.setPaddingTop(view, (Integer) valueAnimator.getAnimatedValue()));

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the slide, the layout is reset through ViewHelper and the padding goes
                // back to targetPadding, so the content is not left shifted above the top.
                // listener runs after this reset.
                ViewHelper.setLpMatchWidth(view, 0);
                ViewHelper.setPaddingTop(view, targetPadding);

                if (listener != null) {
                    listener.finish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator
                .setDuration(DURATION_ROLL_IN_OUT)
                .start();
    }

    private static void animationShow(View view, Animation anim) {
        animationShow(view, anim, false, null);
    }

    private static void animationShow(View view, Animation anim, boolean force) {
        animationShow(view, anim, force, null);
    }

    /**
     * Shared worker for the Animation-based show effects.
     */
    private static void animationShow(final View v, Animation anim, boolean force, IFinishListener el) {
        // Without force, a VISIBLE view is only logged, and el is not called on this path.
        if (!force && v.getVisibility() == View.VISIBLE) {
            UtilLog.i(TAG, "View already showed!");
        } else {
            // The view turns VISIBLE before the animation starts, so the first frame is drawn.
            v.setVisibility(View.VISIBLE);
            // setAnimationListener replaces any listener already on anim, such as one set by
            // createTranslateAnimation with an ifl.
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (el != null) {
                        el.finish();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            v.startAnimation(anim);
        }
    }

    private static void animationHide(View view, Animation anim) {
        animationHide(view, anim, false, false, null);
    }

    private static void animationHide(View view, Animation anim, boolean force) {
        animationHide(view, anim, force, false, null);
    }

    private static void animationHide(View view, Animation anim, boolean force, IFinishListener el) {
        animationHide(view, anim, force, false, el);
    }

    /**
     * Shared worker for the Animation-based hide effects.
     */
    private static void animationHide(final View v, Animation anim, boolean force, final boolean invisible, IFinishListener el) {
        // Without force, any view that is not VISIBLE counts as hidden, whether GONE or INVISIBLE.
        // It is logged, and el is not called.
        if (!force && v.getVisibility() != View.VISIBLE) {
            UtilLog.i(TAG, "View already hidden!");
        } else {
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Visibility changes only at the end, so the view stays drawn for the whole
                    // animation.
                    v.setVisibility(invisible ? View.INVISIBLE : View.GONE);
                    if (el != null) {
                        el.finish();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            v.startAnimation(anim);
        }
    }

    /**
     * Animates from the current laid-out height to endHeight through ViewHelper.setLpHeight. No
     * duration is set, so the ValueAnimator default of 300 ms applies unless the caller sets one.
     * The animator is not started.
     */
    public static Animator createHeightAnimator(View view, int endHeight){
        ValueAnimator anim = ValueAnimator.ofInt(view.getHeight(), endHeight);
        anim.addUpdateListener(valueAnimator -> {
            ViewHelper.setLpHeight(view, (Integer) valueAnimator.getAnimatedValue());
            view.requestLayout();
        });
        return anim;
    }
    /**
     * Runs from the current scaleX to endScaleX with the ValueAnimator defaults. The animator is
     * not started.
     */
    public static Animator createScaleXAnimator(View view, float endScaleX){
        ValueAnimator anim = ValueAnimator.ofFloat(view.getScaleX(), endScaleX);
        anim.addUpdateListener(valueAnimator -> view.setScaleX((Float) valueAnimator.getAnimatedValue()));
        return anim;
    }

    // Two milliseconds per dp of size
    private static int calcExpandCollapseTimeByHeight(int viewHeight, Context context) {
        // The cast applies to dip before the multiplication, so the fraction is dropped first.
        // Example: 100 px at density 3 is 33.33 dp, cut to 33, which gives 66 ms. A zero size
        // gives 0 ms.
        float dip = viewHeight / context.getResources().getDisplayMetrics().density;
        int timeMs = (int) dip * 2;
        return timeMs;
    }

    private static int calcExpandCollapseTimeByWidth(int viewWidth, Context context) {
        // Same formula as the height version, applied to a width.
        float dip = viewWidth / context.getResources().getDisplayMetrics().density;
        int timeMs = (int) dip * 2;
        return timeMs;
    }
}
