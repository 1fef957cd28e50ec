package ru.zenbeno.utils.html.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Leading margin with a filled circle, 2 * radius + gapWidth wide; a null colour draws the
 * bullet in the text's colour.
 */
public class CustomBulletSpan implements LeadingMarginSpan {
    private final int gapWidth;
    private final int radius;
    private final Integer colorBullet;

    public CustomBulletSpan(int gapWidth, int radius, Integer colorBullet) {
        this.gapWidth = gapWidth;
        this.radius = radius;
        this.colorBullet = colorBullet;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return 2 * radius + gapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only on the span's first line, so wrapped lines keep the margin without a bullet.
        if (((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        Paint.Style style = p.getStyle();
        int oldColor = p.getColor();
        if (colorBullet != null) {
            p.setColor(colorBullet);
        }
        p.setStyle(Paint.Style.FILL);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        c.drawCircle(x + dir * radius, baseline + (fm.ascent + fm.descent) / 2f, radius, p);
        p.setColor(oldColor);
        p.setStyle(style);
    }
}
