/*
 * Leading-margin span that writes "N. " at x on the baseline of its paragraph's first line. The
 * margin it reserves grows with the number of digits.
 */
package ru.zenbeno.uikit.utils.html.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.text.Layout;
import android.text.ParcelableSpan;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class CustomNumericBulletSpan implements LeadingMarginSpan, ParcelableSpan {
    private static final int SPAN_TYPE_ID = 112;
    private final Paint.FontMetricsInt fontMetrics;
    /**
     * Fixed pixels per character of the number, independent of text size. For example, 7 reserves
     * 50 and 12 reserves 100.
     */
    private final int MARGIN_SYMBOL = 50;
    private int number;

    public CustomNumericBulletSpan(int number) {
        fontMetrics = new Paint.FontMetricsInt();
        this.number = number;
    }

    @Override
    public int getSpanTypeId() {
        return SPAN_TYPE_ID;
    }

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
        // Only the number is written to the Parcel.
        dest.writeInt(this.number);
    }

    @Override
    public void writeToParcelInternal(Parcel parcel, int flags) {
        parcel.writeInt(number);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return String.valueOf(number).length() * MARGIN_SYMBOL;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the line where the span starts gets the number, so wrapped lines are just indented.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            p.getFontMetricsInt(fontMetrics);
            c.drawText(String.format("%s. ", number), x, baseline, p);
            p.setStyle(style);
        }
    }
}
