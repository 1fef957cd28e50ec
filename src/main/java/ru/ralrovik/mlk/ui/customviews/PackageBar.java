/*
 * Draws a pill-shaped horizontal bar filled with coloured segments whose lengths follow item
 * values, optionally sliding them in from the left. A value setter installs a one-shot layout
 * listener. Once layout reports a new width or different items, that listener stores them and
 * clears itemsPrepared, so the next onDraw runs prepareItems to turn values into pixel edges
 * before drawItemsNew paints them. Each item's width holds a cumulative right edge, and segments
 * are painted last to first, so earlier ones cover the start of later ones. The animator shares
 * the items list and rewrites each item's x offset on every frame.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;

public class PackageBar extends View {

    private static final int ANIMATION_LENGTH = 800;

    private Path clipPath;
    private Paint paint;
    private Path path;

    private RectF rect;

    private List<Item> items;

    /**
     * Zero makes prepareItems scale segments against the sum of the item values, so the last one
     * ends at the bar's right edge; a positive value scales them against that maximum instead.
     */
    private int maxValue;

    private ValueAnimator animator;

    private int colorBg;
    private int singleColorValue;

    private OnLayoutChangeListener layoutListener;

    private boolean innerRounding = false;
    /**
     * False tells the next onDraw to recompute widths; prepareItems sets it back to true, and only
     * a hidden view or a bar too narrow for the rounding reserve leaves it false for a retry.
     */
    private boolean itemsPrepared = true;
    private boolean animate = true;

    /**
     * Width recorded by widthChanged at layout time; prepareItems uses it rather than getWidth().
     */
    private int barWidthPx = 0;

    public PackageBar(Context context) {
        super(context);
        init();
    }

    public PackageBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PackageBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Starts every item at x = -width, fully left of the clipped bar, and animates each one to 0
     * through a property named by its index, which the update listener in init reads back.
     */
    private void animateAppearance() {
        PropertyValuesHolder[] holders = new PropertyValuesHolder[items.size()];

        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            float finalX = 0;
            holders[i] = PropertyValuesHolder.ofFloat(String.valueOf(i), -item.width, finalX);
            item.x = -item.width;
        }

        animator.setValues(holders);
        animator.start();
    }

    private void drawItemsNew(Canvas canvas) {
        int width = getWidth();
        int radius = getHeight() / 2;
        float height = getBottom() - getTop();

        rect.set(0, 0, width, height);
        clipPath.reset();
        // Clipping to a rounded rect of radius height / 2 gives the bar round ends and hides any
        // part of a segment still sliding in from the left.
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);

        // background
        rect.set(0, 0, width, height);
        paint.setColor(colorBg);
        canvas.drawRoundRect(rect, radius, radius, paint);

        if (!UtilCollections.isEmpty(items)) {
            // Reverse order: item 0 has the smallest right edge and is painted last, so each later
            // segment shows only beyond the edge of the one before it.
            for (int i = items.size() - 1; i >= 0; i--) {
                path.reset();

                Item item = items.get(i);
                paint.setColor(item.color);

                float left = item.x;
                // With inner rounding the rectangle stops one radius short, and the right
                // half-circle added below ends at item.x + item.width; e.g. x 0, width 55, radius
                // 10 gives a rect to 45 and an arc reaching 55.
                float right = item.x + item.width - (innerRounding ? radius : 0);

                rect.set(left, 0, right, height);
                path.addRect(rect, Path.Direction.CCW);

                if (innerRounding) {
                    rect.set(right - radius, 0, right + radius, height);
                    path.addArc(rect, 270, 180);
                }

                canvas.drawPath(path, paint);
            }
        }
    }

    /**
     * Always redraws; askPrepare keeps itemsPrepared false so the following onDraw tries again,
     * otherwise no retry is scheduled.
     */
    private void handlePreparationFailure(boolean askPrepare) {
        invalidate();
        if (askPrepare) {
            itemsPrepared = false;
        }
    }

    private void init() {
        rect = new RectF();
        paint = new Paint();

        clipPath = new Path();
        path = new Path();

        colorBg = ContextCompat.getColor(getContext(), R.color.package_bar_bg);

        animator = new ValueAnimator();
        animator.setDuration(ANIMATION_LENGTH);
        animator.setInterpolator(new DecelerateInterpolator());
        // Runs on each frame, copying every animated offset into its item and redrawing; the null
        // check skips indices with no animated value.
        animator.addUpdateListener(animation -> {
            for (int i = 0; i < items.size(); i++) {
                Float value = (Float) animation.getAnimatedValue(String.valueOf(i));
                if (value != null) {
                    items.get(i).x = value;
                }
            }
            invalidate();
        });
    }

    /**
     * Reports a change when either list is null, the sizes differ, or any position has a different
     * value or colour; x and width are not compared.
     */
    private boolean itemsChanged(List<Item> newItems) {
        if (items == null || newItems == null || items.size() != newItems.size()) {
            return true;
        }

        for (int i = 0; i < newItems.size(); i++) {
            Item oldItem = items.get(i);
            Item newItem = newItems.get(i);

            if (oldItem.value != newItem.value || oldItem.color != newItem.color) {
                return true;
            }
        }

        return false;
    }

    private void prepareItems() {
        itemsPrepared = true;

        // Items with value zero or below are removed from the list itself, which is the list
        // passed to setValues, so the caller's list loses them too.
        List<Item> badItems = new ArrayList<>();
        for (Item item : items) {
            if (item.value <= 0) {
                badItems.add(item);
            }
        }

        items.removeAll(badItems);

        // A max of 0 means "use the sum of the values", kept as a float.
        float total = maxValue;
        if (total == 0) {
            for (Item item : items) {
                total += item.value;
            }
        }

        // An empty list or a zero total on a shown view stops here with itemsPrepared already
        // true, so nothing is retried; only a hidden view asks for another attempt.
        if (items.size() == 0 || total == 0 || !isShown()) {
            handlePreparationFailure(!isShown());
            return;
        }

        int barHeight = getHeight();
        int radius = barHeight / 2;

        float firstKoef = items.get(0).value / total;
        // With inner rounding, a first segment whose plain share is narrower than a full circle (2
        // * radius) gets an extra radius reserved so its rounded end still fits.
        int firstRadius = innerRounding && firstKoef * barWidthPx < radius * 2 ? radius : 0;
        // Each segment reserves one radius of pixels for its rounded end; restWidth is what
        // remains to share out by value.
        int restWidth = barWidthPx - (items.size() * radius + firstRadius);
        if (restWidth <= 0) {
            handlePreparationFailure(true);
            return;
        }

        // Value units per pixel, as a float, so the reserve stays when the total is below
        // restWidth. Example: width 300, radius 10, values 100/200/300, no first reserve.
        // restWidth 270, step about 2.22, stepRadius about 22.2, newBarLength about 666.7.
        float step = total / restWidth;
        float stepRadius = step * radius;
        float stepFirstRadius = step * firstRadius;
        float newBarLength = total + items.size() * stepRadius + stepFirstRadius;

        float currentX = 0;
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            // Width in value units: the value plus the reserve converted through step. Continuing
            // the example, item 0 gives 122.2 / 666.7 * 300 = 55, item 1 adds 100 to reach 155,
            // item 2 adds 145 to reach 300.
            float itemWidth = item.value + stepRadius;
            if (i == 0) {
                itemWidth += stepFirstRadius;
            }

            float multiplier = itemWidth / (newBarLength * 1.0f);
            // Stored as a cumulative right edge measured from the bar's left, not as the segment's
            // own length.
            item.width = currentX + multiplier * barWidthPx;
            currentX = item.width;
        }

        if (animate) {
            animateAppearance();
        }
    }

    /**
     * Removes any earlier pending listener so only the latest values are applied; the new listener
     * removes itself after its first layout callback. Layout is requested only for non-null items,
     * so null waits for the next layout pass.
     */
    private void setValues(List<Item> newItems, int maxValue) {
        if (layoutListener != null) {
            removeOnLayoutChangeListener(layoutListener);
        }
        this.layoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            removeOnLayoutChangeListener(layoutListener);
            if (widthChanged() || itemsChanged(newItems)) {
                if (animator != null) {
                    animator.cancel();
                }
                items = newItems;
                this.maxValue = maxValue;
                // Non-null items leave itemsPrepared false so the next onDraw measures them; null
                // marks the bar prepared so nothing is computed.
                itemsPrepared = newItems == null;
                invalidate();
            }
        };
        addOnLayoutChangeListener(layoutListener);
        if (newItems != null) {
            requestLayout();
        }
    }

    /**
     * Records the current width as a side effect, so a second call at the same width returns
     * false.
     */
    private boolean widthChanged() {
        if (barWidthPx != getWidth()) {
            barWidthPx = getWidth();
            return true;
        }
        return false;
    }

    /**
     * Takes effect when items are next prepared; they then keep their current x, which is 0 for a
     * new Item.
     */
    public PackageBar noAnimation() {
        animate = false;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!itemsPrepared) {
            prepareItems();
        }
        drawItemsNew(canvas);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stores the colour; it shows on the next redraw.
     */
    public PackageBar setBackground(@ColorInt int color) {
        this.colorBg = color;
        return this;
    }

    public PackageBar setInnerRounding() {
        this.innerRounding = true;
        return this;
    }

    public PackageBar setMultipleValues(List<Item> newItems) {
        setValues(newItems, 0);
        return this;
    }

    public PackageBar setSingleColor(@ColorInt int color) {
        singleColorValue = color;
        return this;
    }

    /**
     * Reads the colour set by setSingleColor at call time, so that must be called first; a
     * maxValue of 0 makes the single segment fill the bar.
     */
    public PackageBar setSingleValue(int value, int maxValue) {
        List<Item> newItems = new ArrayList<>();
        newItems.add(new Item(value, singleColorValue));
        setValues(newItems, maxValue);
        return this;
    }

    public static class Item {
        public float value;
        @ColorInt
        public int color;

        /**
         * x is the horizontal offset animated from -width to 0; width is the right edge in pixels
         * that prepareItems computes.
         */
        public float x;
        public float width;

        public Item(float value, @ColorInt int color) {
            this.color = color;
            this.value = value;
        }
    }
}
