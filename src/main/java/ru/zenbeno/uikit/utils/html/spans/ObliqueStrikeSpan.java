/*
 * ReplacementSpan that draws its text shifted right by strikeOffset and then draws a red stroke
 * across it. The stroke is either a diagonal rising from the bottom-left to the top-right, or a
 * horizontal line through the middle. The reported width is the measured text plus strikeOffset on
 * each side, so the stroke spans the padding too.
 */
package ru.zenbeno.uikit.utils.html.spans;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.style.ReplacementSpan;

public class ObliqueStrikeSpan extends ReplacementSpan {
    private int strikeOffset;
    private boolean isStrikeOblique;
    private Paint strikePaint;

    public ObliqueStrikeSpan(int strikeWidth, int strikeOffset, boolean isStrikeOblique) {
        this.strikeOffset = strikeOffset;
        this.isStrikeOblique = isStrikeOblique;
        strikePaint = new Paint();
        strikePaint.setColor(Color.RED);
        strikePaint.setStrokeWidth(strikeWidth);
        strikePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {
        // The font metrics are left untouched, so line height comes from the paint.
        return getMaxWidth(paint, text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x + strikeOffset, y, paint);

        Paint.FontMetricsInt fmi = new Paint.FontMetricsInt();
        paint.getFontMetricsInt(fmi);
        int maxWidth = getMaxWidth(paint, text, start, end);
        // For example, an ascent of -20 and a descent of 5 give a height of 15, and the path's
        // frame starts 15 pixels above the baseline y.
        int fontHeight = Math.abs(fmi.ascent + fmi.descent);
        int topY = y - fontHeight;
        Path strikePath = new Path();
        // Path y values are relative to topY. A y of fontHeight lies on the baseline, so the
        // oblique line runs from the baseline at the left to topY at the right.
        strikePath.moveTo(0, isStrikeOblique ? fontHeight : fontHeight / 2f);
        strikePath.lineTo(maxWidth, !isStrikeOblique ? fontHeight / 2f : 0);

        // The second translate undoes the first, leaving the canvas as the caller gave it.
        canvas.translate(x, topY);
        canvas.drawPath(strikePath, strikePaint);
        canvas.translate(-x, -topY);
    }

    private int getMaxWidth(Paint paint, CharSequence text, int start, int end) {
        // For example, a measured width of 40.3 with an offset of 4 gives 41 + 8 = 49.
        int maxWidth = (int) Math.ceil(paint.measureText(text, start, end));
        return maxWidth + 2 * strikeOffset;
    }

    /**
     * Fields default to 0 and false, so an unconfigured builder gives a horizontal stroke of zero
     * width and no offset.
     */
    public static class Builder extends BuilderSpan {
        private int strikeWidth;
        private int strikeOffset;
        private boolean isStrikeOblique;

        public Builder setStrikeWidth(int strikeWidth) {
            this.strikeWidth = strikeWidth;
            return this;
        }

        public Builder setStrikeOffset(int strikeOffset) {
            this.strikeOffset = strikeOffset;
            return this;
        }

        public Builder setStrikeOblique(boolean isStrikeOblique) {
            this.isStrikeOblique = isStrikeOblique;
            return this;
        }

        public ObliqueStrikeSpan build() {
            return new ObliqueStrikeSpan(strikeWidth, strikeOffset, isStrikeOblique);
        }
    }
}
