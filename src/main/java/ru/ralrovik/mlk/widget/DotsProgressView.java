/*
 * Draws a row of mLength dots and, while running, moves a highlight across them in a loop.
 * Attributes are read first, and init then derives the radius and paints from them, so the
 * constructors must keep that order. An ObjectAnimator created on the first start drives a private
 * setter through mSelectionProperty. Each value stores the index and invalidates, and onDraw
 * paints the selected dot with a shadow, the dot before it dimmer and smaller, and the rest
 * dimmest and smallest. onMeasure sizes the view from dot size, count and spacing, and may rewrite
 * mSpacing to fit the given width.
 */
package ru.ralrovik.mlk.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;

import eu.branebex.labs.android.robotools.hardware.DeviceInfo;

import ru.ralrovik.mlk.R;

public class DotsProgressView extends View {

    private static final int ANIMATION_DURATION = 750;

    private static final int DEFAULT_LENGTH = 3;
    private static final int DEFAULT_SIZE = 16;
    private static final int DEFAULT_COLOR = R.color.text_gray;
    private static final int DEFAULT_SPACING = 5;

    private Paint mDrawPaint;
    private Paint mSelectedItemPaint;
    private int mColor;
    private int mSelectedItem;
    private int mLength;
    private float mRadius;
    private float mSize;
    private float mSpacing;
    private ObjectAnimator objectAnimator;
    private boolean isAnimationRunning = false;

    /**
     * Adapter that lets the animator read and write the private selection index. Each write goes
     * through setSelectedItem, which invalidates, so every animated value triggers a redraw.
     */
    private Property<DotsProgressView, Integer> mSelectionProperty = new Property<DotsProgressView, Integer>(Integer.class, "mSelectedItem") {
        @Override
        public Integer get(DotsProgressView object) {
            return object.getSelectedItem();
        }

        @Override
        public void set(DotsProgressView object, Integer value) {
            object.setSelectedItem(value);
        }
    };

    public DotsProgressView(Context context) {
        super(context);
        initAttrs(null);
        init();
    }

    public DotsProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        init();
    }

    public DotsProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DotsProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs);
        init();
    }

    private void init() {
        mSpacing = DeviceInfo.px2dp(getContext(), DEFAULT_SPACING);
        // The dot diameter is 85% of mSize, which leaves a gap inside each cell: mSize 16 gives a
        // radius of 6.8. The radius is computed only here, so a later setSize changes layout and
        // positions but keeps this radius.
        mRadius = (float) ((mSize * 0.85) / 2);
        mDrawPaint = new Paint();
        mDrawPaint.setStyle(Paint.Style.FILL);
        mDrawPaint.setColor(mColor);
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setFilterBitmap(true);
        // Copies the fill paint, so the selected dot starts in the same color. onDraw recolors
        // only mDrawPaint, so setColor does not reach this copy.
        mSelectedItemPaint = new Paint(mDrawPaint);
        mSelectedItemPaint.setShadowLayer(3.0f, 1.0f, 1.0f, getResources().getColor(R.color.shadow));
        // The whole view renders in a software layer so that the shadow set on the selected-dot
        // paint is drawn.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedItemPaint);
    }

    private void initAttrs(AttributeSet attributeSet) {

        int defaultColor = getResources().getColor(DEFAULT_COLOR);

        if (attributeSet != null) {
            // Styleable indices used: 0 for length, 1 for color, 2 for size.
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.DotsProgressView);
            mLength = typedArray.getInt(0, DEFAULT_LENGTH);
            mSize = typedArray.getDimensionPixelSize(2, (int) DeviceInfo.px2dp(getContext(), DEFAULT_SIZE));
            mColor = typedArray.getColor(1, defaultColor);
            typedArray.recycle();
        } else {
            // Without attributes, 16 is used directly as pixels, while the attribute branch's
            // fallback first passes 16 through DeviceInfo.px2dp.
            mLength = DEFAULT_LENGTH;
            mSize = DEFAULT_SIZE;
            mColor = defaultColor;
        }
    }

    private void setUpAnimation() {

        // Animates integers from 0 to 3 with a linear interpolator, repeating forever at 750 ms
        // per pass, whatever mLength is. With integer evaluation most frames land on 0, 1 or 2.
        // The value 3 appears only at the end of a pass, where with three dots no dot matches.
        objectAnimator = ObjectAnimator.ofInt(this, mSelectionProperty, 0, 3);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(ANIMATION_DURATION);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Each start resets the highlight to the first dot.
                mSelectedItem = 0;
                isAnimationRunning = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimationRunning = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                isAnimationRunning = true;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Creates the animator lazily on the first call and starts it only while the running flag is
     * false.
     */
    public void start() {
        if (!isAnimationRunning) {
            if (objectAnimator == null) {
                setUpAnimation();
            }
            objectAnimator.start();
        }
    }

    public void stop() {
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int mColor) {
        this.mColor = mColor;
    }

    public int getLength() {
        return mLength;
    }

    public void setLength(int mLength) {
        this.mLength = mLength;
    }

    public float getSize() {
        return mSize;
    }

    public void setSize(float mSize) {
        this.mSize = mSize;
    }

    private int getSelectedItem() {
        return mSelectedItem;
    }

    private void setSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        // Content width is the dot diameters plus mLength - 1 gaps plus horizontal padding. Height
        // is always twice mSize plus vertical padding, and the dots are centered vertically in it.
        int labelWidth = (int) (mLength * mSize);

        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.AT_MOST: {
                int maxWidth = MeasureSpec.getSize(width);
                int padding = getPaddingLeft() + getPaddingRight();
                int spacingWidth = (int) (mSpacing * (mLength - 1));
                // If the row is too wide for the AT_MOST limit, the gaps shrink so the row fills
                // exactly the limit. With mLength 3, mSize 16, spacing 5, no padding and a limit
                // of 50: 48 + 10 = 58 > 50, so spacing becomes (50 - 48) / 2 = 1. The division is
                // integer, and the new value stays in mSpacing for later passes.
                if (labelWidth + spacingWidth + padding > maxWidth) {
                    mSpacing = (maxWidth - labelWidth - padding) / (mLength - 1);
                    width = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
                } else {
                    width = MeasureSpec.makeMeasureSpec(labelWidth + spacingWidth + padding, MeasureSpec.EXACTLY);
                }
                break;
            }
            case MeasureSpec.UNSPECIFIED: {
                int spacingWidth = (int) (mSpacing * (mLength - 1));
                width = MeasureSpec.makeMeasureSpec(labelWidth + spacingWidth + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY);
                break;
            }
            // An exact width spreads the dots across it, so the spacing can grow or shrink; the
            // incoming width spec is passed on unchanged.
            case MeasureSpec.EXACTLY: {
                int maxWidth = MeasureSpec.getSize(width);
                mSpacing = (maxWidth - labelWidth - getPaddingLeft() - getPaddingRight()) / (mLength - 1);
                break;
            }
        }
        int newHeight = (int) (mSize * 2 + getPaddingTop() + getPaddingBottom());
        super.onMeasure(width, MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(@NonNull final Canvas canvas) {
        // The first center sits half a dot in from the left padding. Each step moves right by one
        // dot size plus the spacing, truncated to whole pixels.
        int x = (int) (getPaddingLeft() + mSize / 2);
        int y = getHeight() / 2;
        for (int i = 0; i < mLength; i++) {
            if (i == mSelectedItem) {
                canvas.drawCircle(x, y, mRadius, mSelectedItemPaint);
            } else if (isPreviousIndex(i)) {
                // setColor comes before setAlpha because setColor also replaces the alpha with
                // mColor's own.
                mDrawPaint.setColor(mColor);
                mDrawPaint.setAlpha(200);
                canvas.drawCircle(x, y, (float) (mRadius * 0.9), mDrawPaint);
            } else {
                mDrawPaint.setColor(mColor);
                mDrawPaint.setAlpha(110);
                canvas.drawCircle(x, y, (float) (mRadius * 0.8), mDrawPaint);
            }
            x = (int) ((int) (x + (mSize)) + mSpacing);
        }
    }

    /**
     * True for the dot just behind the selected one, wrapping around. With mLength 3, selection 0
     * gives dot 2, and selection 2 gives dot 1.
     */
    private boolean isPreviousIndex(int i) {
        boolean result = true;
        if (mSelectedItem == 0) {
            if (i != mLength - 1) {
                result = false;
            }
        } else {
            if (i != mSelectedItem - 1) {
                result = false;
            }
        }
        return result;
    }
}
