/*
 * Static helpers that animate Android views to show, hide, resize, rotate, scale, shake and tint
 * them. Two animation systems are used. View Animations (translate, alpha, rotate, scale, shake)
 * only change how the view is drawn; most of them go through animationShow or animationHide, which
 * set visibility and call a KitFinishListener. Property Animators change real layout params,
 * padding, alpha, rotation or tint. The expand and collapse builders animate layout height or
 * width between 0 and the measured size, derive the duration from that size when given the -1
 * sentinel, and put back WRAP_CONTENT if the view had it. Callers hear back through
 * KitFinishListener.finish() or KitStateChangeListener.onStateChanged(int), with a state value
 * that each calling path chooses.
 */
package ru.zenbeno.uikit_2_0.common.tools;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.core.view.animation.PathInterpolatorCompat;

import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitStateChangeListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;

public class KitAnimations {
    /**
     * Tag for the KitUtilLog messages written when a show or hide call is skipped.
     */
    private final static String TAG = "KitAnimations";

    private static final float ROTATE_0 = 0f;
    private static final float ROTATE_180 = 180f;
    private static final int EXPAND_COLLAPSE_DURATION = 300;
    private static final int ALPHA_SCALE_DURATION = 150;
    private static final float SCALE_90 = 0.9f;
    private static final float SCALE_100 = 1f;
    private static final float ALPHA_OPAQUE = 1f;
    private static final float ALPHA_TRANSPARENT = 0f;
    /**
     * Pivot fraction used with RELATIVE_TO_SELF: 0.5 of the view's own width and height puts the
     * rotation and scale pivots at its centre.
     */
    private static final float RELATIVE_TO_SELF_VALUE = 0.5f;
    /**
     * Default durations in milliseconds, used when a caller passes a null duration or picks an
     * overload without one.
     */
    private static int DURATION_CIRCULAR = 200;
    private static int DURATION_ALPHA = 200;
    private static int DURATION_ROLL_IN_OUT = 100;
    private static int DURATION_TRANSLATE = 200;
    private static int DURATION_SHAKE_STEP = 100;
    /**
     * Sentinel -1 meaning "derive the duration from the measured height"; the expand and collapse
     * builders compare durationAuto against it by value.
     */
    private static int DURATION_EXPAND_BY_VIEW_HEIGHT = -1;
    /**
     * Same -1 sentinel for width-based timing; because both sentinels are -1, either one selects
     * size-based timing wherever they are compared.
     */
    private static int DURATION_EXPAND_BY_VIEW_WIDTH = -1;

    /**
     * Slides the view up by its own height and then hides it; the null duration falls back to
     * DURATION_TRANSLATE (200 ms).
     */
    public static void translateTopUp(final View view) {
        translateTopUp(view, null);
    }

    public static void translateTopUp(final View view, Integer duration) {
        // Y values are fractions of the view's own height, so 0 → -1 moves it from its place to
        // one full height above; animationHide skips the whole call unless the view is VISIBLE.
        animationHide(view, createTranslateAnimationY(0, -1, duration));
    }

    public static void translateTopUp(final View view, Integer duration, KitFinishListener finishListener) {
        animationHide(view, createTranslateAnimationY(0, -1, duration), false, finishListener);
    }

    public static void translateBottomUp(final View view) {
        translateBottomUp(view, null);
    }

    /**
     * 1 → 0 starts one own height below the view's place and settles into it; animationShow sets
     * VISIBLE first and does nothing if the view already is VISIBLE.
     */
    public static void translateBottomUp(final View view, Integer duration) {
        animationShow(view, createTranslateAnimationY(1, 0, duration));
    }

    public static void translateTopDown(final View view) {
        translateTopDown(view, null);
    }

    /**
     * -1 → 0 drops the view in from one own height above its place.
     */
    public static void translateTopDown(final View view, Integer duration) {
        animationShow(view, createTranslateAnimationY(-1, 0, duration));
    }

    public static void translateTopDown(final View view, Integer duration, KitFinishListener finishListener) {
        animationShow(view, createTranslateAnimationY(-1, 0, duration), false, finishListener);
    }

    public static void translateBottomDown(final View view) {
        translateBottomDown(view, null);
    }

    public static void translateBottomDown(final View view, Integer duration) {
        // 0 → 1 slides the view down by its own height, and it becomes GONE when the slide ends.
        animationHide(view, createTranslateAnimationY(0, 1, duration));
    }

    public static void translateBottomDown(final View view, Integer duration, KitFinishListener finishListener) {
        animationHide(view, createTranslateAnimationY(0, 1, duration), false, finishListener);
    }

    /**
     * X values are fractions of the view's own width: 1 → 0 enters from one width to the right and
     * moves left into place.
     */
    public static void translateShowToLeft(final View view, int duration) {
        animationShow(view, createTranslateAnimationX(1, 0, duration));
    }


    public static void translateHideToRight(final View view, int duration) {
        // 0 → 1 slides the view right by its own width, and it becomes GONE when the slide ends.
        animationHide(view, createTranslateAnimationX(0, 1, duration));
    }

    public static void translateHideToRight(final View view, int duration, KitFinishListener finishListener) {
        animationHide(view, createTranslateAnimationX(0, 1, duration), false, finishListener);
    }

    public static void translateShowToRight(final View view, int duration) {
        animationShow(view, createTranslateAnimationX(-1, 0, duration));
    }

    public static void translateHideToLeft(final View view, int duration) {
        // 0 → -1 slides the view left by its own width before it becomes GONE.
        animationHide(view, createTranslateAnimationX(0, -1, duration));
    }

    public static void translateHideToLeft(final View view, int duration, KitFinishListener finishListener) {
        animationHide(view, createTranslateAnimationX(0, -1, duration), false, finishListener);
    }



    /** * Рисует анимацию роста в центре */
    public static void expand(final View view) {
        // null can only bind to the KitFinishListener overload, which skips VISIBLE views and uses
        // height-based timing.
        expand(view, null);
    }

    /** * Рисует анимацию роста в центре */
    public static void expand(final View view, long durationAuto) {
        expand(view, durationAuto, null);
    }



    /** * Рисует анимацию роста в центре */
    public static void expand(final View view, long durationAuto, KitStateChangeListener stateChangeListener) {
        // No visibility guard on this path, and toState 0 goes to the listener when the height
        // animation ends.
        createExpandAnimator(view, durationAuto, stateChangeListener, 0);
    }

    /** * Рисует анимацию роста в центре */
    public static void expand(final View view, KitFinishListener finishListener) {
        // VISIBLE views are left alone; INVISIBLE and GONE views are expanded.
        if (view.getVisibility() == View.VISIBLE)
            return;
        // The sentinel makes the duration two milliseconds per dp of measured height.
        createExpandAnimator(view, DURATION_EXPAND_BY_VIEW_HEIGHT, null, 0, finishListener);
    }

    /** * Рисует анимацию роста в центре */
    public static void expandHrz(final View view) {
        expandHrz(view, null);
    }

    /** * Рисует анимацию роста в центре */
    public static void expandHrz(final View view, KitFinishListener finishListener) {
        // Same guard as the vertical expand, so only non-VISIBLE views grow.
        if (view.getVisibility() == View.VISIBLE)
            return;
        createExpandHrzAnimator(view, DURATION_EXPAND_BY_VIEW_WIDTH, null, 0, finishListener);
    }

    /** * Рисует анимацию схлопывания в центр */
    public static void collapse(final View view) {
        // Goes through the finish-listener overload, which returns early for GONE views.
        collapse(view, (KitFinishListener) null);
    }

    /** * Рисует анимацию схлопывания в центр */
    public static void collapse(final View view, long durationAuto) {
        collapse(view, durationAuto, null);
    }

    /** * Рисует анимацию схлопывания в центр */
    public static void collapse(final View view, long durationAuto, KitStateChangeListener stateChangeListener) {
        // Reports state 1 at the end, while the finish-listener path passes 0; the animator is
        // built from the current measurement and started at once, without posting.
        createCollapseAnimator(view, durationAuto, stateChangeListener, 1).start();
    }

    /** * Рисует анимацию схлопывания в центр */
    public static void collapse(final View view, KitFinishListener finishListener) {
        // Only GONE views are skipped, so an INVISIBLE view is still animated down and made GONE.
        if (view.getVisibility() == View.GONE)
            return;
        createCollapseAnimator(view, DURATION_EXPAND_BY_VIEW_HEIGHT, null, 0,  finishListener).start();
    }

    public static void collapseDefault(final View view, final KitStateChangeListener stateChangeListener) {
        // Starts from the last measured height, so the view should have been measured at least
        // once; a zero measurement gives a 0 → 0 run that still ends GONE.
        int h = view.getMeasuredHeight();
        ValueAnimator va = ValueAnimator.ofInt(h, 0);
        va.setDuration(EXPAND_COLLAPSE_DURATION);
        // The cubic-bezier ease-out with control points .25,.1 and .25,1 is set only on API 21+;
        // older devices keep the ValueAnimator default interpolator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            va.setInterpolator(PathInterpolatorCompat.create(.25f, .1f, .25f, 1f));
        va.addUpdateListener(animation -> {
            // Writes each animated int straight into the layout height, and requestLayout makes
            // the parent measure again on that frame.
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // height is ZERO, but it's visible still
                view.setVisibility(View.GONE);
                // The layout height stays 0 afterwards; the expand paths overwrite it before they
                // grow the view again.
                if (stateChangeListener != null)
                    stateChangeListener.onStateChanged(1);
            }
        });
        va.start();
    }

    /** * Рисует анимацию схлопывания в центр */
    public static void collapseHrz(final View view) {
        collapseHrz(view, null);
    }

    public static void collapseHrz(final View view,  KitFinishListener finishListener) {
        if (view.getVisibility() == View.GONE)
            return;
        // This passes DURATION_EXPAND_BY_VIEW_HEIGHT while createCollapseHrzAnimator compares
        // against DURATION_EXPAND_BY_VIEW_WIDTH; both are -1, so the duration is still derived
        // from the measured width.
        createCollapseHrzAnimator(view, DURATION_EXPAND_BY_VIEW_HEIGHT, null, 0,  finishListener).start();
    }

    /** * Рисует анимацию схлопывания в центр */
    public static void collapseToHeight(final View view, int heightOnFinish) {
        // Shrinks from the measured height to heightOnFinish, and the view becomes GONE only when
        // that target is 0; for example 400 → 120 px leaves it visible, and a WRAP_CONTENT height
        // param is put back at the end.
        createCollapseAnimator(view, DURATION_EXPAND_BY_VIEW_HEIGHT, null, 0, heightOnFinish, null).start();
    }

    public static ObjectAnimator createAlphaAnimator(View view, float alphaFrom, float alphaTo, Integer duration) {
        // A null duration falls back to DURATION_ALPHA (200 ms); the animator is returned
        // unstarted.
        if (duration == null)
            duration =  DURATION_ALPHA;
        // View.ALPHA changes the real alpha property, unlike the AlphaAnimation helpers, which
        // only alter drawing.
        return ObjectAnimator.ofFloat(view, View.ALPHA, alphaFrom, alphaTo).setDuration(duration);
    }

    public static void alphaShowHide(final View viewShow, final View viewHide, Integer duration) {
        // viewShow has to be VISIBLE before it fades in from 0, or none of its frames would be
        // drawn.
        viewShow.setVisibility(View.VISIBLE);
        ObjectAnimator alphaShowAnim = ObjectAnimator.ofFloat(viewShow, View.ALPHA, 0.0f, 1.0f);
        ObjectAnimator alphaHideAnim = ObjectAnimator.ofFloat(viewHide, View.ALPHA, 1.0f, 0.0f);

        AnimatorSet set = new AnimatorSet();
        // play().with() runs both fades together, so the two views cross-fade.
        set.play(alphaShowAnim).with(alphaHideAnim);
        // The Integer is unboxed to a long here, so unlike the other helpers this method has no
        // null fallback and needs a real duration.
        set.setDuration(duration);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // viewHide becomes GONE on both end and cancel, so it does not stay VISIBLE at
                // alpha 0.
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
        set.start();
    }

    public static void alphaHide(final View view) {
        alphaHide(view, null, null);
    }

    public static void alphaHide(final View view, float alpha) {
        // A positive target keeps the view drawn at that partial opacity through fillAfter and
        // leaves visibility unchanged; 0 or less falls through to a full fade that ends GONE.
        if (alpha > 0) {
            Animation anim = createAlphaAnimation(1f, alpha, null);
            anim.setFillAfter(true);
            view.startAnimation(anim);
        } else
            alphaHide(view);
    }

    public static void alphaHide(final View view, KitFinishListener finishListener) {
        alphaHide(view, null, finishListener);
    }

    public static void alphaHide(final View view, Integer duration, KitFinishListener finishListener) {
        alphaHide(view, duration, false, finishListener);
    }

    public static void alphaHide(final View view, Integer duration, boolean force) {
        // force is passed as withoutCheckVisibility, so a true value fades the view even when it
        // is not VISIBLE.
        animationHide(view, createAlphaAnimation(1f, 0.0f, duration), force);
    }

    public static void alphaHide(final View view, Integer duration, boolean saveState, KitFinishListener finishListener) {
        // saveState makes the view INVISIBLE instead of GONE at the end, so it keeps its space in
        // the layout.
        animationHide(view, createAlphaAnimation(1f, 0.0f, duration), false, saveState, finishListener);
    }

    public static void alphaHideViaAnimator(final View view, Integer duration, final KitFinishListener listener) {
        // Animator version: it sets the real alpha property on each frame, so the view keeps alpha
        // 0 once it is GONE, and a caller that shows it again must set alpha back.
        ValueAnimator va = ValueAnimator.ofFloat(1f, 0f);
        va.setDuration(duration != null ? duration : DURATION_ALPHA);
        va.addUpdateListener(valueAnimator -> view.setAlpha((float) valueAnimator.getAnimatedValue()));
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Visibility changes only on end; a cancelled animator still reaches
                // onAnimationEnd through the Animator contract.
                view.setVisibility(View.GONE);
                if (listener != null)
                    listener.finish();
            }
        });
        va.start();
    }

    public static void alphaShow(final View view) {
        // The cast selects the Integer overload; a bare null would be ambiguous between Integer
        // and KitFinishListener.
        alphaShow(view, (Integer) null);
    }

    public static void alphaShow(final View view, float alpha) {
        // Fades from the given alpha to opaque with fillAfter and never touches visibility, so the
        // view has to be visible already to be seen.
        Animation anim = createAlphaAnimation(alpha, 1f, null);
        anim.setFillAfter(true);
        view.startAnimation(anim);
    }

    public static void alphaShow(final View view, KitFinishListener finishListener) {
        alphaShow(view, null, finishListener);
    }

    public static void alphaShow(final View view, Integer duration) {
        alphaShow(view, duration, false);
    }

    public static void alphaShow(final View view, boolean force) {
        alphaShow(view, null, force);
    }

    public static void alphaShow(final View view, Integer duration, KitFinishListener finishListener) {
        // Passing false keeps the VISIBLE check, so an already visible view is skipped and its
        // finish listener is never called.
        animationShow(view, createAlphaAnimation(0.0f, 1f, duration), false, finishListener);
    }

    public static void alphaShow(final View view, Integer duration, boolean force) {
        animationShow(view, createAlphaAnimation(0.0f, 1f, duration), force);
    }

    /** * Рисует анимацию вращения */
    public static void rotate(final View view, boolean clockwise) {
        // Clockwise turns 0 → 180 and the other direction turns 180 → 0, which undoes an earlier
        // clockwise turn.
        float fromDegrees = clockwise ? ROTATE_0 : ROTATE_180;
        float toDegrees = clockwise ? ROTATE_180 : ROTATE_0;
        Animation anim = new RotateAnimation(
                fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, RELATIVE_TO_SELF_VALUE,
                Animation.RELATIVE_TO_SELF, RELATIVE_TO_SELF_VALUE
        );

        anim.setDuration(EXPAND_COLLAPSE_DURATION);
        // fillAfter holds the final angle after the 300 ms run; the view's own rotation property
        // stays unchanged.
        anim.setFillAfter(true);
        view.startAnimation(anim);
    }

    /** * Рисует анимацию вращения */
    public static void rotateStart(final View view, long duration) {
        rotateStart(view, duration, true);
    }

    /** * Рисует анимацию вращения */
    public static void rotateStart(final View view, long duration, boolean clockwise) {
        // One full turn, 0 → 360, or the reverse when counter-clockwise.
        int fromDegrees = clockwise ? 0 : 360;
        int toDegrees = clockwise ? 360 : 0;
        Animation rotate = new RotateAnimation(
                fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, RELATIVE_TO_SELF_VALUE,
                Animation.RELATIVE_TO_SELF, RELATIVE_TO_SELF_VALUE
        );

        rotate.setDuration(duration);
        // Repeats without end and with a linear interpolator, so the speed stays constant across
        // repeats; only rotateStop or another view Animation ends it.
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    public static void rotateStop(View view) {
        // clearAnimation removes any view Animation on this view, not only the rotation.
        view.clearAnimation();
    }

    /** * Анимация уменьшения */
    public static void scaleIn(final View view) {
        scaleChange(view, SCALE_100, SCALE_90);
    }

    public static void scaleChange(final View view, float fromScale, float toScale) {
        // Applies the same factor to both axes around the centre pivot; fillAfter holds the final
        // scale after 150 ms.
        Animation anim = new ScaleAnimation(
                fromScale,
                toScale,
                fromScale,
                toScale,
                Animation.RELATIVE_TO_SELF, RELATIVE_TO_SELF_VALUE,
                Animation.RELATIVE_TO_SELF, RELATIVE_TO_SELF_VALUE
        );

        anim.setFillAfter(true);
        anim.setDuration(ALPHA_SCALE_DURATION);
        view.startAnimation(anim);
    }

    /** * Анимация увеличения */
    public static void scaleOut(final View view) {
        scaleChange(view, SCALE_90, SCALE_100);
    }

    /** * Рисует анимацию трясущейся ошибки */
    public static void shake(final View view, long distance, KitFinishListener finishListener) {
        // One loop at 100 ms a step, which gives four steps and 400 ms in total.
        shake(view, distance,  DURATION_SHAKE_STEP, 1, finishListener);
    }

    /** * Рисует анимацию трясущейся ошибки */
    public static void shake(final View view, long distance, long duration, int loops, final KitFinishListener finishListener) {
        // Loop counts below one are raised to one.
        if (loops < 1)
            loops = 1;
        // false lets each child keep its own AccelerateDecelerateInterpolator instead of sharing
        // one.
        AnimationSet set = new AnimationSet(false);
        // Steps run back to back through their start offsets, and dX is in pixels. With distance
        // 10 and one loop the steps are +10 at 0 ms, -20 at 100, +20 at 200 and -10 at 300, and
        // the signed distances add up to 0.
        long offset = 0;
        set.addAnimation(createShakeAnimation(distance, duration, offset));
        for (int i = 0; i < loops; i++) {
            offset += duration;
            set.addAnimation(createShakeAnimation(-distance * 2, duration, offset));
            offset += duration;
            set.addAnimation(createShakeAnimation(distance * 2, duration, offset));
        }

        offset += duration;
        set.addAnimation(createShakeAnimation(-distance, duration, offset));
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Called once, when the whole set has ended, not after each step.
                if (finishListener != null)
                    finishListener.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(set);
    }

    public static void rollIn(final View view, int defaultPaddingTop, final KitFinishListener finishListener) {
        // With no laid-out height there is nothing to roll in, so finish is reported at once and
        // callers waiting on it still go on.
        if (view.getHeight() == 0) {
            if (finishListener != null)
                finishListener.finish();
            return;
        }

        // A negative top padding equal to the measured height pushes the content fully above the
        // view's top edge.
        final int h = view.getMeasuredHeight();
        int toH =  -h;
        KitViewHelper.setLpMatchWidth(view);
        // This overload passes saveState=true, so the fade ends with the view INVISIBLE rather
        // than GONE; it runs for the same 100 ms as the padding animation.
        alphaHide(view, DURATION_ROLL_IN_OUT, true, null);

        // Top padding runs from defaultPaddingTop to -h, for example 8 → -120 for a view measured
        // at 120 px.
        ValueAnimator anim = ValueAnimator.ofInt(defaultPaddingTop, toH);
        anim.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            KitViewHelper.setPaddingTop(view, val);
        });

        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The layout params are reset through KitViewHelper with 0 and the default padding
                // is put back before finish is reported.
                KitViewHelper.setLpMatchWidth(view, 0);
                KitViewHelper.setPaddingTop(view, defaultPaddingTop);
                if (finishListener != null)
                    finishListener.finish();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        anim
                .setDuration(DURATION_ROLL_IN_OUT)
                .start();
    }

    public static void rollOut(final View view, int topPadding, final KitFinishListener finishListener) {
        // The reverse of rollIn's guard: only a view whose height is 0 is rolled out, and any
        // other height reports finish at once.
        if (view.getHeight() != 0) {
            if (finishListener != null)
                finishListener.finish();
            return;
        }
        // An unmeasured view is measured with its width as an AT_MOST limit and a height spec of 0
        // (UNSPECIFIED), so it reports its full wanted height.
        if (view.getMeasuredHeight() == 0)
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.AT_MOST), 0);

        final int h = view.getMeasuredHeight();
        final int fromH = -h;
        final int toH = topPadding;
        // The padding is set to -h before the view shows, so the first drawn frame already has the
        // content hidden above the top.
        KitViewHelper.setPaddingTop(view, fromH);
        KitViewHelper.setLpMatchWidth(view);
        // force=true skips animationShow's VISIBLE check, so a view left INVISIBLE by rollIn is
        // faded back in as well.
        alphaShow(view, DURATION_ROLL_IN_OUT, true);
        // Padding goes from -h to topPadding, for example -120 → 8, sliding the content down into
        // place.
        ValueAnimator anim = ValueAnimator.ofInt(fromH, toH);
        anim.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            KitViewHelper.setPaddingTop(view, val);
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (finishListener != null)
                    finishListener.finish();
            }
        });

        anim
                .setDuration(DURATION_ROLL_IN_OUT)
                .start();
    }


    /**
     * fromY and toY are fractions of the view's own height, because the translation is
     * RELATIVE_TO_SELF.
     */
    public static Animation createTranslateAnimationY(float fromY, float toY, Integer duration) {
        return createTranslateAnimation(0, 0, fromY, toY, duration);
    }

    public static Animation createTranslateAnimationY(float fromY, float toY, Integer duration, KitFinishListener listener) {
        return createTranslateAnimation(0, 0, fromY, toY, duration, listener);
    }

    private static Animation createTranslateAnimationX(float fromX, float toX, Integer duration) {
        return createTranslateAnimation(fromX, toX, 0, 0, duration);
    }

    public static Animation createTranslateAnimation(float fromX, float toX, float fromY, float toY, Integer duration) {
        return createTranslateAnimation(fromX, toX, fromY, toY, duration, null);
    }

    public static Animation createTranslateAnimation(float fromX, float toX, float fromY, float toY, Integer duration, KitFinishListener listener) {
        return createTranslateAnimation(
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
                        Animation.RELATIVE_TO_SELF, toX,
                        Animation.RELATIVE_TO_SELF, fromY,
                        Animation.RELATIVE_TO_SELF, toY),
                duration, listener
        );
    }

    /**
     * Shared last step: a null duration means DURATION_TRANSLATE. An Animation holds a single
     * listener, so the listener set here is replaced when the animation later goes through
     * animationShow or animationHide.
     */
    public static Animation createTranslateAnimation(Animation anim, Integer duration, KitFinishListener listener) {
        if (duration == null)
            duration =  DURATION_TRANSLATE;
        anim.setDuration(duration);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null)
                    listener.finish();
            }
        });
        return anim;
    }

    /** * Создание анимации прозрачности */
    public static Animation createAlphaAnimation(float fromAlpha, float toAlpha, Integer duration) {
        // A view Animation, applied with startAnimation: it alters only drawing and leaves the
        // View alpha property unchanged.
        Animation anim = new AlphaAnimation(fromAlpha, toAlpha);
        if (duration == null)
            duration =  DURATION_ALPHA;
        anim.setDuration(duration);
        return anim;
    }

    private static TranslateAnimation createShakeAnimation(float dX, long duration, long offset) {
        // Offsets are absolute pixels, moving from 0 to dX horizontally with no vertical change.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, dX, 0, 0);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setDuration(duration);
        // The start offset lets several steps share one AnimationSet and run one after another.
        translateAnimation.setStartOffset(offset);
        return translateAnimation;
    }

    public static void circularExpandToLeft(final View view) {
        // The reveal centre is at x = display width, y = 0 in the view's own coordinates, and the
        // radius grows from 0 to the display width. When the view spans the display, it is
        // uncovered from its top-right corner towards the left.
        int centerX = KitUtilDisplay.getDisplayWidth(view.getContext());
        int centerY = 0;

        // Circular reveal needs API 21; earlier versions slide the view in from the right over the
        // same 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator anim = android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0, centerX);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // VISIBLE is set when the reveal starts so the growing circle is drawn.
                    view.setVisibility(View.VISIBLE);
                }
            });

            anim.setDuration(DURATION_CIRCULAR);
            anim.start();
        } else
            translateShowToLeft(view, DURATION_CIRCULAR);
    }

    public static void circularCollapseToRight(final View view) {
        int centerX = KitUtilDisplay.getDisplayWidth(view.getContext());
        int centerY = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The radius shrinks from the display width to 0 around the same corner, and GONE is
            // set only once the reveal has finished.
            Animator anim = android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, centerX, 0);

            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });

            anim.setDuration(DURATION_CIRCULAR);
            anim.start();
        } else
            translateHideToRight(view, DURATION_CIRCULAR);
    }

    private static void animationHide(final View view, Animation anim) {
        animationHide(view, anim, false,false, null);
    }

    private static void animationHide(final View view, Animation anim, boolean withoutCheckVisibility) {
        animationHide(view, anim, withoutCheckVisibility, false,null);
    }

    private static void animationHide(final View view, Animation anim, boolean withoutCheckVisibility, KitFinishListener finishListener) {
        animationHide(view, anim, withoutCheckVisibility,false, finishListener);
    }

    private static void animationHide(final View view, Animation anim, boolean withoutCheckVisibility, boolean saveState, final KitFinishListener finishListener) {
        // With the check on, only a VISIBLE view is hidden; INVISIBLE or GONE views are logged and
        // skipped, and finishListener is then never called.
        if (!withoutCheckVisibility && view.getVisibility() != View.VISIBLE) {
            KitUtilLog.i(TAG, "View already hidden!");
            return;
        }

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Picks INVISIBLE or GONE only after the last frame, so the view is drawn through
                // the whole animation.
                view.setVisibility(saveState ? View.INVISIBLE : View.GONE);
                if (finishListener != null)
                    finishListener.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(anim);
    }

    private static void animationShow(final View view, Animation anim) {
        animationShow(view, anim, false);
    }

    private static void animationShow(final View view, Animation anim, boolean withoutCheckHidden) {
        animationShow(view, anim, withoutCheckHidden, null);
    }

    private static void animationShow(final View view, Animation anim, boolean withoutCheckHidden, final KitFinishListener finishListener) {
        // Skips only when the view is already VISIBLE and the call is not forced, and
        // finishListener is not called in that case.
        if (!withoutCheckHidden && view.getVisibility() == View.VISIBLE) {
            KitUtilLog.i(TAG, "View already showed!");
            return;
        }

        // VISIBLE has to be set before starting, because a GONE view draws no animation frames.
        view.setVisibility(View.VISIBLE);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (finishListener != null)
                    finishListener.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(anim);
    }




    public static void expandDefault(final View view, final KitStateChangeListener stateChangeListener) {
        // Height 0 together with VISIBLE gives a collapsed view inside the layout; the post defers
        // measuring and animating until after this call returns.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        view.post(() -> {
            // The current width caps the width, and the height spec 0 is UNSPECIFIED, so h is the
            // full content height.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.AT_MOST),
                    0);
            final int h = view.getMeasuredHeight();
            int from = 0;
            // A view that is already visible with a height is animated h → h instead of snapping
            // back to 0.
            if (view.getVisibility() == View.VISIBLE && view.getHeight() > 0)
                from = h;
            ValueAnimator va = ValueAnimator.ofInt(from, h);
            va.setDuration(EXPAND_COLLAPSE_DURATION);
            va.addUpdateListener(animation -> {
                view.getLayoutParams().height = (int) animation.getAnimatedValue();
                view.requestLayout();
            });

            va.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (stateChangeListener != null)
                        stateChangeListener.onStateChanged(0);
                }
            });

            va.start();
        });
    }



    public static Animator createScaleXAnimator(View view, float to) {
        // With one value, ofFloat starts from the current scaleX. No duration is set, so the
        // animator default applies unless the caller sets one.
        return ObjectAnimator.ofFloat(view, "scaleX", to);
    }

    public static Animator createScaleYAnimator(View view, float to) {
        return ObjectAnimator.ofFloat(view, "scaleY", to);
    }


    public static Animator createRotateAnimator(View view, long duration, float from, float to) {
        // View.ROTATION changes the real rotation property, so the angle stays after the animator
        // ends without needing fillAfter.
        Animator rotateAnim = ObjectAnimator.ofFloat(view, View.ROTATION, from, to);
        rotateAnim.setDuration(duration);
        return rotateAnim;
    }

    /** * Анимация навигации */
    public static Animator createExpandablePointerAnimator(View pointer, long duration, boolean isRotate180, boolean toUp) {
        // Example: toUp with isRotate180 false turns 0 → 180, and the reverse call turns 180 → 0;
        // isRotate180 flips the sign, giving 0 → -180 and -180 → 0.
        final float fromRotationStd = isRotate180 ? -180 : 180;
        final float from = toUp ?  0 : fromRotationStd;
        final float to = toUp ?  (isRotate180 ? -180 : 180) : 0;
        return createRotateAnimator(pointer, duration, from, to);
    }

    /** * Анимация навигации */
    public static void startExpandablePointerAnimator(View pointer, long duration, boolean isRotate180, boolean toUp) {
        createExpandablePointerAnimator(pointer, duration, isRotate180, toUp).start();
    }


    public static void createExpandAnimator(final View view, long durationAuto, final KitStateChangeListener stateChangeListener, final int toState) {
        createExpandAnimator(view, durationAuto, stateChangeListener, toState, null);
    }

    private static void createExpandAnimator(final View view, long durationAuto, final KitStateChangeListener stateChangeListener, final int toState, final KitFinishListener finishListener) {
        createExpandAnimator(view, durationAuto, stateChangeListener, toState, 0, finishListener);
    }

    private static void createExpandAnimator(final View view, final long durationAuto, final KitStateChangeListener stateChangeListener, final int toState, final int heightOnFinish, final KitFinishListener heightOnFinishListener) {
        // Read before the height is overwritten, so WRAP_CONTENT can be put back when the
        // animation ends.
        final boolean wrapContentHeight = view.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
        // heightOnFinish is the height applied before measuring and, when it is not 0, the
        // starting value; 0 is the normal collapsed start.
        view.getLayoutParams().height = heightOnFinish;
        view.setVisibility(View.VISIBLE);
        // Posting defers measuring and starting to a later pass of the main message queue, after
        // the visibility and height changes have been requested.
        view.post(() -> {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.AT_MOST);
            view.measure(widthSpec, 0);
            final int h = view.getMeasuredHeight();
            // With heightOnFinish 0 the start is h when the view already has a height (so it does
            // not jump) and 0 otherwise; a nonzero heightOnFinish is used as the start. For
            // example expandFromHeight(view, 100) with 400 px of content runs 100 → 400.
            int from = heightOnFinish == 0 ? (view.getVisibility() == View.VISIBLE && view.getHeight() > 0 ? h : 0) : heightOnFinish;
            ValueAnimator va = ValueAnimator.ofInt(from, h);
            // The sentinel derives the timing from h: 400 px at density 2.0 is 200 dp, which gives
            // 400 ms.
            long duration = durationAuto == DURATION_EXPAND_BY_VIEW_HEIGHT ? calcExpandCollapseTimeByHeight(h, view.getContext()) :  durationAuto;
            va.setDuration(duration);
            va.addUpdateListener(animation -> {
                view.getLayoutParams().height = (int) animation.getAnimatedValue();
                view.requestLayout();
            });

            va.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Both listeners run before WRAP_CONTENT is put back, so they still see the
                    // last animated pixel height in the layout params.
                    if (stateChangeListener != null)
                        stateChangeListener.onStateChanged(toState);
                    if (heightOnFinishListener != null)
                        heightOnFinishListener.finish();
                    if (wrapContentHeight)
                        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }
            });

            va.start();
        });
    }

     private static void createExpandHrzAnimator(final View view, final long durationAuto, final KitStateChangeListener stateChangeListener, final int toState, final KitFinishListener finishListener) {
        // Records whether the width param was WRAP_CONTENT, so it can be put back once the
        // animation ends.
        final boolean wrapContentHeight = view.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;
        view.getLayoutParams().width = 0;
        view.setVisibility(View.VISIBLE);
        view.post(() -> {
            // The current height caps the height, and the width spec 0 is UNSPECIFIED, so w is the
            // full content width.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.AT_MOST);
            view.measure(0, heightSpec);
            final int w = view.getMeasuredWidth();
            // A view that already has a width animates w → w instead of snapping back to 0.
            int from = view.getVisibility() == View.VISIBLE && view.getWidth() > 0 ? w : 0;
            ValueAnimator va = ValueAnimator.ofInt(from, w);
            long duration = durationAuto == DURATION_EXPAND_BY_VIEW_WIDTH ? calcExpandCollapseTimeByWidth(w, view.getContext()) : durationAuto;
            va.setDuration(duration);
            // Linear timing here, while the height expand keeps the ValueAnimator default
            // interpolator.
            va.setInterpolator(new LinearInterpolator());
            va.addUpdateListener(animation -> {
                view.getLayoutParams().width = (int) animation.getAnimatedValue();
                view.requestLayout();
            });

            va.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (stateChangeListener != null)
                        stateChangeListener.onStateChanged(toState);
                    if (finishListener != null)
                        finishListener.finish();
                    if (wrapContentHeight)
                        view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            });

            va.start();
        });
    }

    private static int calcExpandCollapseTimeByHeight(int heightPx, Context context) {
        float dens = context.getResources().getDisplayMetrics().density;
        // The duration in ms is twice the size in dp, truncated before doubling: 301 px at density
        // 2.0 is 150 dp, which gives 300 ms; a zero size gives 0 ms.
        return (int) (heightPx / dens) * 2;
    }

    private static int calcExpandCollapseTimeByWidth(int widthPx, Context context) {
        float dens = context.getResources().getDisplayMetrics().density;
        // Same formula as the height version, applied to the measured width.
        return (int) (widthPx / dens) * 2;

    }

    public static Animator createHeightAnimator(final View view, int to) {
        // Starts from the current laid-out height and is returned unstarted, with no duration and
        // no end listener.
        ValueAnimator va = ValueAnimator.ofInt(view.getHeight(), to);
        va.addUpdateListener(animation -> {
            KitViewHelper.setLpHeight(view, (Integer) animation.getAnimatedValue());
            view.requestLayout();
        });
        return va;
    }

    public static Animator createWidthAnimator(final View view, int to) {
        // Starts from the current laid-out width and is returned unstarted, so the caller sets the
        // duration and starts it.
        ValueAnimator va = ValueAnimator.ofInt(view.getWidth(), to);
        va.addUpdateListener(animation -> {
            KitViewHelper.setLpWidth(view, (Integer) animation.getAnimatedValue());
            view.requestLayout();
        });
        return va;
    }


    public static Animator createCollapseAnimator(final View view, long durationAuto, final KitStateChangeListener stateChangeListener, final int toState) {
        return createCollapseAnimator(view, durationAuto, stateChangeListener, toState, null);
    }

    private static Animator createCollapseAnimator(final View view, long durationAuto, final KitStateChangeListener stateChangeListener, final int toState, final int toH, final KitFinishListener finishListener) {
        final boolean wrapContentHeight = view.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
        // The start is the last measured height, which can differ from the layout param when the
        // view has not been measured since a change.
        final int h = view.getMeasuredHeight();
        ValueAnimator va = ValueAnimator.ofInt(view.getMeasuredHeight(), toH);
        long duration = durationAuto == DURATION_EXPAND_BY_VIEW_HEIGHT ? calcExpandCollapseTimeByHeight(h, view.getContext()) :  durationAuto;
        va.setDuration(duration);
        va.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });

        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a full collapse to 0 hides the view; a partial target leaves it visible at
                // toH.
                if (toH == 0)
                    view.setVisibility(View.GONE);

                if (stateChangeListener != null)
                    stateChangeListener.onStateChanged(toState);

                if (finishListener != null)
                    finishListener.finish();

                // Put back after the listeners have run, so the view's size follows its content
                // again.
                if (wrapContentHeight)
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        return va;
    }

    private static Animator createCollapseAnimator(final View view, long durationAuto, final KitStateChangeListener stateChangeListener, final int toState, final KitFinishListener finishListener) {
        return createCollapseAnimator(view, durationAuto, stateChangeListener, toState, 0, finishListener);
    }

    private static Animator createCollapseHrzAnimator(final View view, long durationAuto, final KitStateChangeListener stateChangeListener, final int toState, final KitFinishListener finishListener) {
        final boolean wrapContentWidth = view.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;
        // The start is the last measured width, and the animator is returned unstarted for the
        // caller to start.
        final int w = view.getMeasuredWidth();
        ValueAnimator va = ValueAnimator.ofInt(w, 0);
        long duration = durationAuto == DURATION_EXPAND_BY_VIEW_WIDTH ? calcExpandCollapseTimeByWidth(w, view.getContext()) : durationAuto;
        va.setDuration(duration);
        va.addUpdateListener(animation -> {
            view.getLayoutParams().width = (int) animation.getAnimatedValue();
            view.requestLayout();
        });

        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Always GONE at the end, since the target width is always 0.
                view.setVisibility(View.GONE);

                if (stateChangeListener != null)
                    stateChangeListener.onStateChanged(toState);

                if (finishListener != null)
                    finishListener.finish();

                if (wrapContentWidth)
                    view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        return va;
    }


    public static void expandCollapse(View container) {
        // Anything that is not GONE, INVISIBLE included, is collapsed; a GONE view is expanded
        // with height-based timing.
        if (container.getVisibility() != View.GONE)
            collapse(container);
        else
            expand(container);
    }

    public static void expandCollapse(View container, long durationAuto) {
        // These overloads have no visibility guards and report state 1 after a collapse and state
        // 0 after an expand.
        if (container.getVisibility() != View.GONE)
            collapse(container, durationAuto);
        else
            expand(container, durationAuto);
    }

    /** * Рисует анимацию роста к низу */
    public static void expandFromHeight(final View view, int fromH) {
        // fromH becomes the starting height, and a value of 0 behaves like a plain expand; the
        // duration is derived from the measured height.
        createExpandAnimator(view, DURATION_EXPAND_BY_VIEW_HEIGHT, null, 0, fromH, null);
    }


    public static Animator createImageTintAnimator(final ImageView imageView, int fromTint, int toTint) {
        // ArgbEvaluator blends each colour channel separately between the two packed ARGB ints;
        // the animator is returned unstarted and without a duration.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromTint, toTint);
        colorAnimation.addUpdateListener(animator -> {
            int color = (int) animator.getAnimatedValue();
            // The tint is applied as a single-colour ColorStateList, so every drawable state gets
            // the same colour on each frame.
            imageView.setImageTintList(ColorStateList.valueOf(color));
        });
        return colorAnimation;
    }

}
