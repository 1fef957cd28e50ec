/*
 * Draws an inline picture centred vertically on the text of its line, instead of aligning it as
 * ImageSpan does by default.
 */
package ru.ralrovik.mlk.utils.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A picture inside a text, centred on the line's text rather than sitting on its baseline.
 */
public class MLKImageSpan extends ImageSpan {

    public MLKImageSpan(Drawable drawable, String source) {
        super(drawable, source);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative: ascent −20 and descent 5 give a centre at y−7,
        // so a 30-pixel-high drawable is drawn from y−22.
        int textCentre = y + (metrics.descent + metrics.ascent) / 2;
        int translateY = textCentre - drawable.getBounds().height() / 2;
        // save and restore keep the translation from leaking into whatever is drawn after the
        // span.
        canvas.save();
        canvas.translate(x, translateY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
