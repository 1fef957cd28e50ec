/*
 * Draws three dots side by side, centred in the view, each pulsing in radius while a looping
 * animator sweeps a shared progress value from 0 to 100. The loop starts when the view is attached
 * and is cancelled on detach; each finished cycle launches a fresh animator, and every update
 * stores progress and invalidates, so onDraw recomputes the radii. Each dot reads the same
 * progress with its own phase offset, so the swell passes from the left dot to the right one.
 * Theme colours and the size attribute are read once during construction.
 */
package ru.ralrovik.dchat.internal.utils.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.utils.toDP
import kotlin.math.PI
import kotlin.math.cos

class DotsLoader : View {
    private lateinit var paint: Paint

    @ColorInt
    private var primaryColor: Int = 0

    @ColorInt
    private var secondaryColor: Int = 0
    /**
     * Only used while the attribute constructor reads it, and recycled right after.
     */
    private var styledAttributes: TypedArray? = null

    /**
     * Last animated value, 0 to 100; onDraw scales it by 0.01 to a 0 to 1 phase.
     */
    private var progress: Float = 0f
    private var animator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DotsLoader, 0, 0)
        // The size initializer has already run here, because property initializers execute before
        // a secondary constructor's body, so it serves as the fallback; the float read is
        // truncated to Int.
        size = styledAttributes?.getFloat(R.styleable.DotsLoader_size, size.toFloat())?.toInt() ?: size
        styledAttributes?.recycle()

        init()
    }

    private var size: Int = 14.toDP()


    /**
     * Eases v along half a cosine wave, (1 - cos(πv)) / 2: 0 gives 0, 0.5 gives 0.5, 1 gives 1,
     * with flat slopes at both ends.
     */
    private fun byCos(v: Float): Float {
        return ((1 + cos(PI * v + PI)) / 2f).toFloat()
    }

    /**
     * Linear map where min gives 0 and max gives 1; for example (0.25, 0.45, 0.65) gives 0.5.
     */
    private fun fitToRange(min: Float, curr: Float, max: Float): Float {
        return (curr - min) / (max - min)
    }

    // Dot scale: grows up to 1.2 until 0.25, shrinks back to 1 until 0.65, then stays at 1
    private fun getSizeByProgress(progress: Float) = when {
        // For example progress 0.125 maps to 0.5, eases to 0.5, giving scale 1.1.
        progress <= 0.25f -> 1f + 0.2f * byCos(fitToRange(0f, progress, 0.25f))
        progress <= 0.65f -> 1.2f - 0.2f * byCos(fitToRange(0.25f, progress, 0.65f))
        else -> 1f
    }

    /**
     * Runs after size is settled; builds the fill paint and resolves the two theme colours.
     */
    private fun init() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        val pTypedValue = TypedValue().also { out ->
            context.theme.resolveAttribute(R.attr.colorPrimary, out, true)
        }
        primaryColor = pTypedValue.data
        val sTypedValue = TypedValue().also { out ->
            context.theme.resolveAttribute(R.attr.colorSecondary, out, true)
        }
        secondaryColor = sTypedValue.data
    }


    // Shifts the progress value, wrapping it around 1
    private fun shift(v: Float, shiftV: Float) = if (v + shiftV > 1f) v + shiftV - 1 else v + shiftV

    private fun startAnimation() {
        // A new animator per cycle, kept in the field so stopAnimation cancels the one currently
        // running.
        val animator = ValueAnimator.ofFloat(0f, 100f).also { this.animator = it }
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Float
            progress = animatedValue
            invalidate()
        }
        animator.start()
        // Attached after start, but the cycle cannot end before this runs, so onAnimationEnd still
        // fires and chains the next cycle.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                startAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    private fun stopAnimation() {
        // Without its listener the cancelled animator starts no new cycle.
        animator?.run { removeAllListeners(); cancel() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    /**
     * Stopping here keeps a detached view from being invalidated by a running loop.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val rad = size * 0.5f
        // Neighbouring centres sit 2 * rad + margin apart, so margin is the gap between dots at
        // base size.
        val margin = size * 0.65f
        paint.color = primaryColor
        // Left dot phase is shifted by 0.3, so it peaks (phase 0.25) at progress 95, the middle
        // one at 10 and the right one at 25.
        canvas?.drawCircle(
            width / 2f - 2 * rad - margin,
            height / 2f,
            rad * getSizeByProgress(shift(progress * 0.01f, 0.3f)),
            paint
        )
        // Reuses the primary colour set above.
        canvas?.drawCircle(
            width / 2f,
            height / 2f,
            rad * getSizeByProgress(shift(progress * 0.01f, 0.15f)),
            paint
        )
        paint.color = secondaryColor
        canvas?.drawCircle(
            width / 2f + 2 * rad + margin,
            height / 2f,
            rad * getSizeByProgress(progress * 0.01f),
            paint
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wm = MeasureSpec.getMode(widthMeasureSpec)
        val hm = MeasureSpec.getMode(heightMeasureSpec)
        var w = MeasureSpec.getSize(widthMeasureSpec)
        var h = MeasureSpec.getSize(heightMeasureSpec)
        if (wm == MeasureSpec.AT_MOST) {
            // 5.3 times size: three base diameters, two gaps and one extra size of slack; size 20
            // gives 106 px, and height 40 px fits a dot grown to diameter 24.
            w = (size * 3f + size * 0.65f * 2f + size).toInt()
        }
        if (hm == MeasureSpec.AT_MOST) {
            h = 2 * size
        }

        setMeasuredDimension(w, h)
        // With exact specs, View's default measuring keeps the same w and h.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
        )
    }
}
