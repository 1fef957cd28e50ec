/*
 * An AppCompatSeekBar that draws its own tick marks after the standard drawing and then draws the
 * thumb again so it sits above them. setTickMark supplies an enabled and a disabled drawable,
 * chosen by isEnabled when drawing, and a checker that decides for each progress unit whether to
 * draw a tick. Ticks are spaced evenly across the track, with one slot for each progress unit from
 * 0 to max.
 */
package ru.quararo.tariffs.ui.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class TariffConfigSeekbar extends AppCompatSeekBar {
    private Drawable customTickMark;
    private Drawable customTickMarkDisabled;
    private ITickMarkChecker tickMarkChecker;

    public interface ITickMarkChecker {
        boolean check(int position);
    }

    public TariffConfigSeekbar(Context context) {
        super(context);
    }

    public TariffConfigSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TariffConfigSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void drawCustomTickMarks(Canvas canvas) {

        Drawable tickMark = isEnabled()
                ? customTickMark
                : customTickMarkDisabled;

        if (tickMark != null) {
            int count = getMax();

            // With a maximum below 2, no ticks are drawn.
            if (count > 1) {
                int w = tickMark.getIntrinsicWidth();
                int h = tickMark.getIntrinsicHeight();
                int thumbSizeWidth = getThumb().getIntrinsicWidth();
                // A negative intrinsic size, meaning the drawable has none, falls back to a half
                // size of 1.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                tickMark.setBounds(-halfW, -halfH, halfW, halfH);
                // Example: width 600, padding 20 on each side, thumb offset 15, thumb 30 and max
                // 60 give (600 - 40 + 30 - 30) / 60 ≈ 9.33px per unit.
                float spacing = (float) (getWidth() - getPaddingLeft() - getPaddingRight() + getThumbOffset() * 2 - thumbSizeWidth) / count;
                int save = canvas.save();
                // Moves the origin to the first tick's centre, vertically centred, so each tick
                // draws around the origin.
                canvas.translate((float) (getPaddingLeft() - getThumbOffset() + thumbSizeWidth / 2), (float) (getHeight() / 2));

                for(int i = 0; i <= count; ++i) {
                    // Each unit is checked, but the origin advances whether or not a tick is
                    // drawn, which keeps the spacing even.
                    if (tickMarkChecker.check(i)) {
                        tickMark.draw(canvas);
                    }

                    canvas.translate(spacing, 0.0F);
                }

                canvas.restoreToCount(save);
            }
        }
    }

    private void drawThumb(Canvas canvas) {

        Drawable thumb = getThumb();

        if (thumb != null) {
            int save = canvas.save();
            // Uses the same horizontal shift as the first tick, so the thumb is drawn over the
            // ticks.
            canvas.translate((float) (getPaddingLeft() - getThumbOffset()), (float) getPaddingTop());
            thumb.draw(canvas);
            canvas.restoreToCount(save);
        }
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCustomTickMarks(canvas);
        drawThumb(canvas);
    }

    public void setTickMark(Drawable mark, Drawable markDisabled, ITickMarkChecker checker) {
        this.tickMarkChecker = checker;
        customTickMark = mark;
        customTickMarkDisabled = markDisabled;
        // Redraws at once so the new ticks appear without waiting for a progress change.
        invalidate();
    }
}
