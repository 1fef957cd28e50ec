/*
 * Draws a 270-degree arc track with a progress arc over it and optional text in the gap at the
 * bottom. setMax and setProgress only store values, and setProgress does not redraw. The arc
 * changes only when displayProgress jumps the drawn amount to the stored progress, or when
 * animateProgress runs it up from 0. onDraw reads the drawn amount, not the stored progress.
 */
package ru.ralrovik.mlk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * An open arc (270 degrees) filled as far as the progress goes, with a short text under it; the progress is
 * drawn at once or grows from nothing.
 */
public class ArcProgress extends View {

    /**
     * Angles follow Canvas, with 0 at three o'clock and growing clockwise; starting at 135 and
     * sweeping 270 ends at 45, which leaves a 90-degree gap at the bottom for the text.
     */
    private static final float SWEEP = 270f;
    private static final float START = 135f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private int mMax = 100;
    private int mProgress;
    /**
     * The amount drawn now, which can lag mProgress; it changes only in displayProgress or per
     * animation frame.
     */
    private float mShown;
    private String mBottomText;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(4 * density);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        // Copies stroke style, width and round cap from the track, so both arcs line up and only
        // the colour differs.
        mProgressPaint.set(mTrackPaint);
        mProgressPaint.setColor(Color.rgb(0x00, 0x98, 0x5F));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
    }

    public void setMax(int max) {
        // A max of at least 1 keeps the division in onDraw from being by zero.
        mMax = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..max as it is when called; nothing is drawn until displayProgress or
        // animateProgress.
        mProgress = Math.max(0, Math.min(progress, mMax));
    }

    public void setBottomText(String bottomText) {
        mBottomText = bottomText;
        invalidate();
    }

    /** Shows the progress at once. */
    public void displayProgress() {
        // The float copy lets onDraw share one path with the animation's fractional values.
        mShown = mProgress;
        invalidate();
    }

    /** Lets the progress grow from nothing. */
    public void animateProgress() {
        // Always starts from 0, so a second call restarts the growth rather than continuing from
        // the current arc.
        ValueAnimator animator = ValueAnimator.ofFloat(0, mProgress);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the animated value and redraws, so the sweep grows smoothly
                // over 600 ms.
                mShown = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the stroke, which is centred on the oval's
        // edge, inside the padded area.
        float inset = mTrackPaint.getStrokeWidth() / 2;
        mBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(mBounds, START, SWEEP, false, mTrackPaint);
        // For example, max 100 and shown 50 give a sweep of 270 * 50 / 100 = 135 degrees.
        canvas.drawArc(mBounds, START, SWEEP * mShown / mMax, false, mProgressPaint);
        if (!TextUtils.isEmpty(mBottomText)) {
            // The baseline is raised by the descent so letters with tails stay inside the arc's
            // box, centred in the bottom gap.
            canvas.drawText(mBottomText, mBounds.centerX(), mBounds.bottom - mTextPaint.descent(), mTextPaint);
        }
    }
}
