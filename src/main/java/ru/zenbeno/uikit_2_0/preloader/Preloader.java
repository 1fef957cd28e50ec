/*
 * Draws three dots in a row that swell and shrink one after another as a loading indicator. The
 * constructor sizes the dots from the XML size and type attributes and fixes the content box;
 * onMeasure and layout size and centre that box, and draw paints each Circle at its position with
 * its scaled radius. A TimeAnimator drives the motion: on every tick the listener installed by
 * setColorScheme rebuilds the dot animation, applies it to the shared circles array and requests a
 * redraw. Playback starts and stops through updateAnimationState on attach, detach and visibility
 * changes, or directly through animate.
 */
package ru.zenbeno.uikit_2_0.preloader;

import android.animation.TimeAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.preloader.helpers.AlphaAnimation;
import ru.zenbeno.uikit_2_0.preloader.helpers.Animated;
import ru.zenbeno.uikit_2_0.preloader.helpers.AnimationSet;
import ru.zenbeno.uikit_2_0.preloader.helpers.Animator;
import ru.zenbeno.uikit_2_0.preloader.helpers.AnimatorSet;
import ru.zenbeno.uikit_2_0.preloader.helpers.Circle;
import ru.zenbeno.uikit_2_0.preloader.helpers.RepeatingAnimator;
import ru.zenbeno.uikit_2_0.preloader.helpers.ScaleAnimation;

public final class Preloader extends View
{
    private static final int CIRCLES_COUNT = 3;

    private static final float INITIAL_CIRCLE_SCALE = 1.0f;
    private static final float MAX_CIRCLE_SCALE = 1.5f;

    private static final int ANIMATION_REPEATING_TIME = 1000;
    private static final int ANIMATION_DELAY = 150;
    private static final int ANIMATION_TIME = 300;
    private static final int ANIMATION_ALPHA_MIN = 80;
    private static final int ANIMATION_ALPHA_MAX = 175;

    /**
     * Inputs for updateAnimationState: the animation should run only while attached and shown, and
     * isAnimationStarted records the last decision so only transitions act.
     */
    private boolean isAttachedToWindow;
    private boolean isVisible;
    private boolean isAnimationStarted;

    private int circleMaxRadius;
    /**
     * The content box in pixels includes a 1px margin on every side, which draw uses by offsetting
     * each circle centre by 1.
     */
    private int animationWidth;
    private int animationHeight;
    private int circleRadius;
    private int spaceBetweenCenters;
    private int animationX;
    private int animationY;

    /**
     * Three entries to match CIRCLES_COUNT. Each circle's color index picks its colour from
     * colors, and only entries 0 and 1 are ever filled.
     */
    private Circle[] circles = new Circle[3];
    private int[] colors = new int[3];

    private Paint paint;
    private TimeAnimator animator;

    /**
     * Kept as a single instance so removeCallbacks cancels the exact Runnable that postDelayed
     * queued.
     */
    private final Runnable startAnimationRunnable = this::startAnimationInternal;

    ///////////////////////////////////////////////////////////////////////////
    // LIFECYCLE

    public Preloader(Context context)
    {
        this(context, null);
    }

    public Preloader(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public Preloader(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiKitPreloader);
        int colorScheme = typedArray.getInteger(R.styleable.UiKitPreloader_preloader_type, 0);
        int size = typedArray.getInteger(R.styleable.UiKitPreloader_preloader_size, 0);
        typedArray.recycle();

        // size 1 is the small preloader
        boolean isSmallSize = size == 1;

        circleRadius =
                getResources().getDimensionPixelSize(
                        isSmallSize ? R.dimen.uikit_preloader_radius_small : R.dimen.uikit_preloader_radius_medium
                );

        // Largest radius, reached at the 1.5 scale peak and truncated to int; a 4px radius gives
        // 6.
        circleMaxRadius = (int)(circleRadius * MAX_CIRCLE_SCALE);

        // Centre-to-centre distance is one diameter plus the spacing gap: radius 4 with a 4px gap
        // gives 12.
        spaceBetweenCenters = circleRadius * 2 + getResources().getDimensionPixelSize(
                isSmallSize ? R.dimen.uikit_preloader_spacing_small : R.dimen.uikit_preloader_spacing_medium);

        for (int i = 0; i < CIRCLES_COUNT; ++i)
        {
            circles[i] = new Circle(new Point(), 0, INITIAL_CIRCLE_SCALE);
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Continuing the example, width = 12*2 + 6*2 + 2 = 38 and height = 6*2 + 2 = 14, so the
        // outer dots still fit inside the clip at peak scale.
        animationWidth = (spaceBetweenCenters * (CIRCLES_COUNT - 1) + circleMaxRadius * 2) + 2;
        animationHeight = (circleMaxRadius * 2) + 2;

        // Only the last dot gets index 1, and the other two keep the 0 given at construction, so
        // the default scheme draws two green dots and a purple one.
        circles[CIRCLES_COUNT - 1].setColorIndex(1);

        animator = new TimeAnimator();

        // Sets the initial colours and installs the time listener; nothing starts the animator
        // here.
        setColorScheme(colorScheme);
    }

    // endregion LIFECYCLE

    ///////////////////////////////////////////////////////////////////////////
    // PRIVATE

    private int calcMeasuredSize(int measureSpec, int contentSize)
    {
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);

        // EXACTLY takes the spec size. AT_MOST caps the content at the spec, so content 38 under
        // AT_MOST 30 gives 30. UNSPECIFIED, or content that fits, returns the content size.
        if (specMode == MeasureSpec.EXACTLY)
        {
            return specSize;
        }
        else
        {
            return specMode == MeasureSpec.AT_MOST && contentSize >= specSize ? specSize : contentSize;
        }
    }

    private Animated createSimpleAnimatable(boolean isEhPreloaderColorScheme)
    {
        // Places centres from the box's left edge at x = max radius, then adds the spacing for
        // each dot (6, 18, 30 in the example), all at y = max radius, writing straight into the
        // shared circles.
        int centerX = circleMaxRadius;

        int centerY = circleMaxRadius;

        for (int i = 0; i < CIRCLES_COUNT; i++)
        {
            circles[i].getPosition().x = centerX;
            circles[i].getPosition().y = centerY;

            centerX += spaceBetweenCenters;
        }

        // The same two animation sets are shared by all three dot animators; only their time
        // windows differ.
        AnimationSet scaleUp = new AnimationSet();
        scaleUp.add(new ScaleAnimation(1.0f, 1.5f));

        AnimationSet scaleDown = new AnimationSet();
        scaleDown.add(new ScaleAnimation(1.5f, 1.0f));

        // Scheme 2 also fades each dot's alpha between 80 and 175 in step with the scale.
        if (isEhPreloaderColorScheme)
        {
            scaleUp.add(new AlphaAnimation(ANIMATION_ALPHA_MIN, ANIMATION_ALPHA_MAX));
            scaleDown.add(new AlphaAnimation(ANIMATION_ALPHA_MAX, ANIMATION_ALPHA_MIN));
        }

        // Dot i grows from 150*i to 150*i + 300 ms and shrinks over the following 300 ms, so dot 0
        // spans 0 to 600, dot 1 150 to 750 and dot 2 300 to 900.
        Animator dot0 = new Animator(circles[0])
                .add(scaleUp, ANIMATION_DELAY * 0, ANIMATION_DELAY * 0 + ANIMATION_TIME)
                .add(scaleDown, ANIMATION_DELAY * 0 + ANIMATION_TIME, ANIMATION_DELAY * 0 + ANIMATION_TIME * 2);

        Animator dot1 = new Animator(circles[1])
                .add(scaleUp, ANIMATION_DELAY * 1, ANIMATION_DELAY * 1 + ANIMATION_TIME)
                .add(scaleDown, ANIMATION_DELAY * 1 + ANIMATION_TIME, ANIMATION_DELAY * 1 + ANIMATION_TIME * 2);

        Animator dot2 = new Animator(circles[2])
                .add(scaleUp, ANIMATION_DELAY * 2, ANIMATION_DELAY * 2 + ANIMATION_TIME)
                .add(scaleDown, ANIMATION_DELAY * 2 + ANIMATION_TIME, ANIMATION_DELAY * 2 + ANIMATION_TIME * 2);

        AnimatorSet animator = new AnimatorSet(dot0, dot1, dot2);

        // The last dot finishes at 900, inside the 1000 passed as ANIMATION_REPEATING_TIME.
        return new RepeatingAnimator(animator, 0, ANIMATION_REPEATING_TIME, 0);
    }

    private void resetCirclesState()
    {
        // Restores the resting look, with each circle's colour taken from its index and scale set
        // to 1, whatever a partly played animation left behind.
        for (Circle circle : circles)
        {
            circle.setColor(colors[circle.getColorIndex()]);
            circle.setScale(1.0f);
        }
    }

    private void startAnimationInternal()
    {
        // The guard makes repeated starts harmless; both the posted runnable and animate(true)
        // come through here.
        if (!animator.isStarted())
        {
            animator.start();
        }
    }

    private void stopAnimationInternal()
    {
        if (animator.isStarted())
        {
            // Rewinds before cancelling. The circles are reset and redrawn below even when the
            // animator was not running.
            animator.setCurrentPlayTime(0);
            animator.cancel();
        }

        resetCirclesState();

        invalidate();
    }

    private void updateAnimationState()
    {
        // isShown also reflects ancestor visibility, so a hidden parent stops the dots.
        boolean shouldAnimationBeStarted = isAttachedToWindow && isVisible;

        if (isAnimationStarted != shouldAnimationBeStarted)
        {
            isAnimationStarted = shouldAnimationBeStarted;

            if (isAnimationStarted)
            {
                // Defers the start to the view's message queue; removeCallbacks below drops it if
                // the view is hidden or detached before it runs.
                postDelayed(startAnimationRunnable, 0);
            }
            else
            {
                removeCallbacks(startAnimationRunnable);
                stopAnimationInternal();
            }
        }
    }

    private void updateAnimator(boolean isEhColorScheme)
    {
        // Replaces any previous listener, so only the latest scheme's alpha behaviour applies.
        // Each tick rebuilds the whole animation, which also resets circle positions, and feeds it
        // the total elapsed time cast to int.
        animator.setTimeListener((animator, totalTime, deltaTime) ->
        {
            Animated ehPreloader = createSimpleAnimatable(isEhColorScheme);

            ehPreloader.animate((int)totalTime);

            postInvalidate();
        });
    }

    // endregion PRIVATE

    ///////////////////////////////////////////////////////////////////////////
    // PUBLIC

    public void animate(boolean isAnimationAllowed)
    {
        // Bypasses the attach and visibility bookkeeping and leaves isAnimationStarted unchanged.
        if (isAnimationAllowed)
        {
            startAnimationInternal();
        }
        else
        {
            stopAnimationInternal();
        }
    }

    // endregion PUBLIC

    ///////////////////////////////////////////////////////////////////////////
    // OVERRIDDEN

    @Override
    public void draw(Canvas canvas)
    {
        super.draw(canvas);

        canvas.save();
        // Moves to the centred box and clips to it; each circle is drawn 1px in from its computed
        // centre to use the margin built into animationWidth and animationHeight.
        canvas.translate(animationX, animationY);
        canvas.clipRect(0, 0, animationWidth, animationHeight);

        for (int i = 0; i < CIRCLES_COUNT; i++)
        {
            Circle circle = circles[i];

            Point position = circle.getPosition();

            // At peak scale 4 * 1.5 = 6 equals circleMaxRadius, so the first dot's left edge sits
            // at x = 1, just inside the clip.
            float radius = circleRadius * circle.getScale();

            paint.setColor(circle.getColor());

            canvas.drawCircle(position.x + 1, position.y + 1, radius, paint);
        }

        canvas.restore();
    }

    @Override
    public void layout(int left, int top, int right, int bottom)
    {
        super.layout(left, top, right, bottom);

        // Centres the box within the padded area: width 100, left padding 10, right 0 and box 38
        // give (100 - 38 + 10 - 0) / 2 = 36, the same as 10 + (90 - 38) / 2.
        animationX = (right - left - animationWidth + getPaddingLeft() - getPaddingRight()) / 2;
        animationY = (bottom - top - animationHeight + getPaddingTop() - getPaddingBottom()) / 2;
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        isAttachedToWindow = true;
        isVisible = isShown();

        updateAnimationState();
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        isAttachedToWindow = false;
        updateAnimationState();
        // Stops again unconditionally, because animate(true) can run the animator while
        // isAnimationStarted is still false, and then updateAnimationState above does nothing.
        stopAnimationInternal();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Content size includes padding, and layout then centres the box inside that padding.
        int width = calcMeasuredSize(widthMeasureSpec, animationWidth + getPaddingLeft() + getPaddingRight());

        int height = calcMeasuredSize(heightMeasureSpec, animationHeight + getPaddingTop() + getPaddingBottom());

        setMeasuredDimension(width, height);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility)
    {
        isVisible = isShown();

        updateAnimationState();
    }

    // endregion OVERRIDDEN

    ///////////////////////////////////////////////////////////////////////////
    // PUBLIC

    public void setColorScheme(int type)
    {
        boolean isEhColorScheme = false;

        // Type 1 paints every dot white. Type 2 paints every dot black and adds the alpha fade.
        // Any other value, including the attribute default 0, uses green for index 0 and purple
        // for index 1.
        switch (type)
        {
            case 1:
                colors[0] = colors[1] = ContextCompat.getColor(getContext(), R.color.uikit_white);
                break;

            case 2:
                int color = ContextCompat.getColor(getContext(), R.color.uikit_black);
                colors[0] = color;
                colors[1] = color;
                isEhColorScheme = true;
                break;

            default:
                colors[0] = ContextCompat.getColor(getContext(), R.color.uikit_green);
                colors[1] = ContextCompat.getColor(getContext(), R.color.uikit_purple);
                break;
        }

        // Applies the new colours to the circles at once instead of waiting for resetCirclesState.
        for (Circle circle : circles)
        {
            circle.setColor(colors[circle.getColorIndex()]);
        }

        updateAnimator(isEhColorScheme);
    }

    // endregion PUBLIC
}
