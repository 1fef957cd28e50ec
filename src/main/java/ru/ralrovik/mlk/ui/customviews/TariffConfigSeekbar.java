/*
 * A seek bar that draws its own tick marks from a per-step predicate and then paints the thumb
 * again on top. setTickMark stores one drawable for the enabled state, one for the disabled state,
 * and the predicate. It then invalidates the bar so onDraw repaints. onDraw draws the stock bar,
 * then the chosen ticks, then the thumb, so the ticks sit under it.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class TariffConfigSeekbar extends AppCompatSeekBar {

    private ITickMarkChecker tickMarkChecker;
    private Drawable customTickMark;
    private Drawable customTickMarkDisabled;

    public TariffConfigSeekbar(Context context) {
        super(context);
    }

    public TariffConfigSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TariffConfigSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTickMark(Drawable customTickMark, Drawable customTickMarkDisabled, ITickMarkChecker checker) {
        tickMarkChecker = checker;
        this.customTickMark = customTickMark;
        this.customTickMarkDisabled = customTickMarkDisabled;
        this.invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCustomTickMarks(canvas);
        drawThumb(canvas);
    }

    private void drawThumb(Canvas canvas) {
        if (getThumb() != null) {
            int count = canvas.save();
            // The thumb's bounds are relative to the padded track shifted left by the thumb
            // offset, so the canvas is moved to that origin before drawing.
            canvas.translate(getPaddingLeft() - getThumbOffset(), getPaddingTop());
            getThumb().draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    private void drawCustomTickMarks(Canvas canvas) {
        // If the drawable for the current enabled state is null, no ticks are drawn.
        Drawable tickMark = isEnabled() ? customTickMark : customTickMarkDisabled;
        if (tickMark != null) {
            int max = getMax();
            // A max of 0 or 1 draws no ticks.
            if (max > 1) {
                int tispMarkWidth = tickMark.getIntrinsicWidth();
                int tickMakHeight = tickMark.getIntrinsicHeight();
                // A negative intrinsic size means the drawable has none, and a half-size of 1 is
                // used instead.
                int tickMarkHalfWidth = tispMarkWidth >= 0 ? tispMarkWidth / 2 : 1;
                int tickMarkHalfHeight = tickMakHeight >= 0 ? tickMakHeight / 2 : 1;
                tickMark.setBounds(-tickMarkHalfWidth, -tickMarkHalfHeight, tickMarkHalfWidth, tickMarkHalfHeight);

                // This is the distance the thumb's centre travels. For example, width 400, padding
                // 20 on each side, offset 16 and a 32px thumb give 360 + 32 - 32 = 360. With a max
                // of 90 that makes dx = 4px per progress unit.
                int w = (((getWidth() - getPaddingLeft() - getPaddingRight()) + (2 * getThumbOffset())) - getThumb().getIntrinsicWidth());
                float dx = w / (float) max;

                int count = canvas.save();
                // Starts at the thumb's centre at progress 0, halfway down the view.
                canvas.translate(getPaddingLeft() - getThumbOffset() + (getThumb().getIntrinsicWidth() / 2), getHeight() / 2);
                for (int i = 0; i <= max; i++) {
                    // The checker is asked about every progress unit from 0 to max, not only about
                    // list positions.
                    if (tickMarkChecker.check(i)) {
                        tickMark.draw(canvas);
                    }
                    canvas.translate(dx, 0);
                }
                canvas.restoreToCount(count);
            }
        }
    }

    public interface ITickMarkChecker {
        boolean check(int position);
    }
}
