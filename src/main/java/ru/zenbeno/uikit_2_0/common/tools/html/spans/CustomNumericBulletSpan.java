/*
 * Draws "N. " at the start of the first line of its span. It reserves 50 pixels of margin per
 * character of the number's decimal text. Parceling writes only the number.
 */
package ru.zenbeno.uikit_2_0.common.tools.html.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.text.Layout;
import android.text.ParcelableSpan;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class CustomNumericBulletSpan implements LeadingMarginSpan, ParcelableSpan {
    private static final int SPAN_TYPE_ID = 112;

    private final int      MARGIN_SYMBOL = 50;

    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    private int             number;

    public CustomNumericBulletSpan(int number) {
        this.number = number;
    }

    @Override
    public int getSpanTypeId() {
        return getSpanTypeIdInternal();
    }

    /** @hide */
    @Override
    public int getSpanTypeIdInternal() {
        return SPAN_TYPE_ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToParcelInternal(dest, flags);
    }

    /** @hide */
    @Override
    public void writeToParcelInternal(Parcel dest, int flags) {
        dest.writeInt(number);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // For example, 7 gives 50, 12 gives 100, and -3 gives 100 because the minus sign counts.
        return String.valueOf(number).length() * MARGIN_SYMBOL;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                  int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout l) {
        // Only the line where the span starts gets the number; continuation lines get just the
        // indent.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();

            p.getFontMetricsInt(fontMetrics);
            // For number 12 this draws "12. " left-aligned at x on the baseline with the line's
            // paint, whatever the direction.
            String bullet = String.format("%s. ", number);
            c.drawText(bullet, x, baseline, p);
            p.setStyle(style);
        }
    }
}
