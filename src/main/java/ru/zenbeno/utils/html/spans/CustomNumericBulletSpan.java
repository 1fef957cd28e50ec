/*
 * A leading margin span that writes the item's number followed by a dot. It draws only on the
 * span's first line, while wrapped lines keep the same indent.
 */
package ru.zenbeno.utils.html.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Draws "N. " in the margin, which is 50 px per digit of the number.
 */
public class CustomNumericBulletSpan implements LeadingMarginSpan {
    private static final int MARGIN_SYMBOL = 50;
    private final int number;

    public CustomNumericBulletSpan(int number) {
        this.number = number;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The width grows with the digit count: 7 gives 50, 12 gives 100. A negative number counts
        // its minus sign, so -3 gives 100.
        return String.valueOf(number).length() * MARGIN_SYMBOL;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // The span's start equals the line's start only on the first line the span covers.
        if (((Spanned) text).getSpanStart(this) == start) {
            c.drawText(number + ". ", x, baseline, p);
        }
    }
}
