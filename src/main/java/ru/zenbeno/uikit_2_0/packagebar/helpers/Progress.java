/*
 * Draws a pill-shaped progress bar made of one or more colored segments. setSingleValue and
 * setMultipleValues go through setValues, which waits for the next layout change and stores the
 * list and max only if the width, the items or the max differ, then marks the view unprepared.
 * onDraw then runs prepareItems, which drops non-positive entries, computes each segment's right
 * edge and animates x from minus that width to 0. drawItems paints the background pill and then
 * the segments with SRC_IN, so they appear only inside the pill.
 */
package ru.zenbeno.uikit_2_0.packagebar.helpers;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.packagebar.entities.PackageBarEntityValue;

public class Progress extends View {
    /**
     * Animator duration in milliseconds.
     */
    private static final int ANIMATION_LENGTH = 800;

    private int progressColor;
    private int colorBg;

    private RectF rect;
    /**
     * Zero means prepareItems derives the max from the sum of the item values.
     */
    private int maxValue;

    private Paint paint;
    private Paint clipPaint;

    private List<PackageBarEntityValue> items;

    private Path path;
    private View.OnLayoutChangeListener layoutListener;

    private boolean innerRounding = false;
    /**
     * Starts true so nothing is prepared before values arrive. The layout listener clears it to
     * trigger prepareItems on the next draw.
     */
    private boolean itemsPrepared = true;
    private boolean animate = true;

    private ValueAnimator animator;

    private int barWidthPx = 0;
    private int singleColorValue = Color.GREEN;

    private boolean multiColorMode = false;

    /**
     * Fractions of max used in multicolor mode. With max 100, a value of 10 is low, 50 is medium
     * and 51 is high.
     */
    private float thresholdAverage = 0.5f;
    private float thresholdMin = 0.1f;

    private final PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;

    public Progress(Context context) {
        super(context);
        init();
    }

    public Progress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Progress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each item gets one holder keyed by its index string, running from -width to 0. Presetting x
     * keeps the first frame offscreen. For example, a width of 120 starts at x = -120, so the
     * right edge slides from 0 to 120.
     */
    private void animateAppearance() {
        PropertyValuesHolder[] propertyValuesHolders = new PropertyValuesHolder[items.size()];
        for (int i = 0; i < items.size(); i++) {
            PackageBarEntityValue current = items.get(i);
            propertyValuesHolders[i] = PropertyValuesHolder.ofFloat(String.valueOf(i), -current.width, 0);
            current.x = -current.width;
        }

        animator.setValues(propertyValuesHolders);
        animator.start();
    }

    /**
     * The sum is kept as a float and rounded up once, so 1.5 + 1.5 gives 3.
     */
    private int calculateMaxValue(List<PackageBarEntityValue> items) {
        // An empty list sums to 0, which prepareItems treats as nothing to draw.
        float result = 0;
        for (PackageBarEntityValue item : items)
            result += item.value;

        return (int) Math.ceil(result);
    }

    /**
     * Segments are drawn from last to first. Their widths are cumulative, so each earlier, shorter
     * segment covers the start of the later ones.
     */
    private void drawItems(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        drawRoundedRect(canvas, 0, 0, width, (float) getBottom() - getTop(), clipPaint);

        boolean hasItems = items != null && !items.isEmpty();

        if (hasItems)
            for (int i = items.size() - 1; i >= 0; i--) {
                path.reset();
                PackageBarEntityValue item = items.get(i);
                paint.setColor(item.color);
                // With inner rounding the rectangle stops half a height short, and a semicircle
                // centred there brings the end back to x + width. With height 20, x 0 and width
                // 100, the rectangle spans 0..90 and the arc spans 80..100.
                int endItemX = (int) (item.x + item.width - (innerRounding ? height / 2 : 0));
                rect.set(item.x, 0, endItemX, (float) getBottom() - getTop());
                path.addRect(rect, Path.Direction.CCW);
                if (innerRounding) {
                    rect.set(endItemX - height / 2, 0, endItemX + height / 2, (float) getBottom() - getTop());
                    path.addArc(rect, 270, 180);
                }
                canvas.drawPath(path, paint);
            }
    }

    /**
     * The end circles take their radius and centres from the view height, so the result is a pill
     * only when called from the origin at full size, as drawItems does.
     */
    private void drawRoundedRect(Canvas canvas, float x, float y, float width, float height, Paint paint) {
        float radius = getHeight() / 2f;

        canvas.drawCircle(radius, radius, radius, paint);

        canvas.drawCircle(width - radius, radius, radius, paint);

        canvas.drawRect(x + radius, y, width - radius, height, paint);
    }

    private @ColorInt int getColorByValue(float value, float max) {
        // A zero value always gets the empty color, in either mode.
        if (value == 0) return getResources().getColor(R.color.uikit_package_bar_progress_color_empty);

        int color;

        if (multiColorMode) {
            if (value <= max * thresholdMin)
                color = R.color.uikit_package_bar_progress_color_low;
            else if (value <= max * thresholdAverage)
                color = R.color.uikit_package_bar_progress_color_medium;
            else
                color = R.color.uikit_package_bar_progress_color_base_and_high;
            return getResources().getColor(color);
        }

        // Outside multicolor mode this is the base color, or the one given to setSingleColor.
        return progressColor;
    }

    /**
     * When hiddenProcess is true, itemsPrepared is left false so a later onDraw retries. Otherwise
     * it stays true and only the background is drawn until new values arrive.
     */
    private void handlePreparationFailure(boolean hiddenProcess) {
        invalidate();
        if (hiddenProcess) itemsPrepared = false;
    }

    private void init() {
        // A software layer makes the SRC_IN transfer mode compose against this view's own drawing.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        rect = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Items are clipped to the rounded background shape
        paint.setXfermode(new PorterDuffXfermode(mode));
        clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        colorBg = ContextCompat.getColor(getContext(), R.color.uikit_package_bar_progress_color_empty);
        progressColor = getResources().getColor(R.color.uikit_package_bar_progress_color_base_and_high);
        clipPaint.setColor(colorBg);
        animator = new ValueAnimator();
        animator.setDuration(ANIMATION_LENGTH);
        animator.setInterpolator(new DecelerateInterpolator());
        // getAnimatedValue returns null for an index with no holder, so x is written only for
        // animated items.
        animator.addUpdateListener(animation -> {
            for (int i = 0; i < items.size(); i++) {
                Object value = animation.getAnimatedValue(String.valueOf(i));
                if (value != null)
                    items.get(i).x = (float) value;
            }

            invalidate();
        });
    }

    /**
     * Entries are compared by position on value and color only, so name changes alone do not count
     * as a change.
     */
    private boolean itemsChanged(List<PackageBarEntityValue> newer) {
        if (items == null || items.size() != newer.size()) return true;

        for (int i = 0; i < newer.size(); i++) {
            PackageBarEntityValue current = items.get(i);
            PackageBarEntityValue newerCurrent = newer.get(i);
            if (current.value != newerCurrent.value || current.color != newerCurrent.color) return true;
        }

        return false;
    }

    private void prepareItems() {
        // Set first so the failure returns below do not retry unless the view is hidden.
        itemsPrepared = true;

        List<PackageBarEntityValue> toRemove = new ArrayList<>();
        for (PackageBarEntityValue value : items)
            if (value.value <= 0)
                toRemove.add(value);

        items.removeAll(toRemove);

        if (maxValue == 0)
            maxValue = calculateMaxValue(items);

        if (items.size() == 0 || maxValue == 0 || !isShown()) {
            handlePreparationFailure(!isShown());
            return;
        }
        int valueRadius = getHeight() / 2;

        // One radius is reserved per item, plus one more when inner rounding is on and the first
        // segment is narrower than a full height. With a bar of 200, a height of 20 and 3 items,
        // 200 - 30 > 0 and it proceeds. A 25px bar with 3 items fails.
        float firstWidth = items.get(0).value / (maxValue * 1f);
        int extraWidth = innerRounding && firstWidth * barWidthPx < valueRadius * 2 ? valueRadius : 0;

        if (barWidthPx - (items.size() * valueRadius + extraWidth) <= 0) {
            handlePreparationFailure(true);
            return;
        }

        float startPoint = 0;
        for (int i = 0; i < items.size(); i++) {
            PackageBarEntityValue current = items.get(i);
            // width is the cumulative right edge, not the segment length. With values 30 and 20,
            // max 100 and a bar of 200, the widths become 60 and 100.
            float localWidth = current.value / (maxValue * 1f) * barWidthPx;

            current.width = startPoint + localWidth;
            startPoint = current.width;
        }

        // Without animation, x keeps its current value, which is 0 for new entries, so segments
        // appear in place.
        if (animate) animateAppearance();
    }

    private void setValues(List<PackageBarEntityValue> values, int maxValue) {
        // Removing any pending listener means only the latest call applies. The listener also
        // removes itself, so it runs at most once.
        if (layoutListener != null) removeOnLayoutChangeListener(layoutListener);
        layoutListener = (view, l, t, r, b, oldl, oldt, oldr, oldb) -> {
            removeOnLayoutChangeListener(layoutListener);

            // widthChanged runs first and stores the new width whenever it differs.
            if (widthChanged() || itemsChanged(values) || this.maxValue != maxValue) {
                // Cancelled before the list is swapped because the update listener indexes into
                // items.
                if (animator != null) animator.cancel();

                items = values;
                this.maxValue = maxValue;
                itemsPrepared = false;
                invalidate();
            }
        };

        addOnLayoutChangeListener(layoutListener);

        // A null list registers the listener but does not request a layout.
        if (values != null) requestLayout();
    }

    private boolean widthChanged() {
        if (barWidthPx != getWidth()) {
            barWidthPx = getWidth();
            return true;
        }

        return false;
    }

    public Progress noAnimation() {
        animate = false;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!itemsPrepared) prepareItems();

        drawItems(canvas);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public Progress setBackground(@ColorInt int colorBg) {
        this.colorBg = colorBg;
        clipPaint.setColor(colorBg);
        return this;
    }

    /**
     * There is no setter to turn this off, and setSingleValue also turns it on.
     */
    public Progress setInnerRounding() {
        innerRounding = true;
        return this;
    }

    public void setMultiColorMode(boolean multiColorMode) {
        this.multiColorMode = multiColorMode;
    }

    public Progress setMultipleValues(List<PackageBarEntityValue> values) {
        setValues(values, calculateMaxValue(values));
        return this;
    }

    /**
     * Must be called before setSingleValue, which reads progressColor when it builds the segment.
     */
    public Progress setSingleColor(int singleColorValue) {
        this.singleColorValue = singleColorValue;
        progressColor = singleColorValue;
        return this;
    }

    public Progress setSingleValue(int value, int maxValue) {
        innerRounding = true;
        ArrayList<PackageBarEntityValue> values = new ArrayList<>();
        values.add(new PackageBarEntityValue(value, getColorByValue(value, maxValue), ""));
        setValues(values, maxValue);
        return this;
    }
}
