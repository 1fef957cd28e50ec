/*
 * Draws a filled circle bullet in the leading margin of the line where its span starts, optionally
 * in its own color. It reserves 2 * radius + gapWidth pixels of indent. Parceling writes and reads
 * only the gap width and radius. On hardware-accelerated canvases, circle paths are cached per
 * radius in a static map shared by all instances and drawn by translating the canvas to the bullet
 * center.
 */
package ru.zenbeno.uikit_2_0.common.tools.html.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.text.Layout;
import android.text.ParcelableSpan;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.SparseArray;

public class CustomBulletSpan implements LeadingMarginSpan, ParcelableSpan {
    private static final int SPAN_TYPE_ID = 111;

    private final int			gapWidth;
    private final int 			radius;
    private Integer             colorBullet;

    /**
     * Each path is a circle centered at the origin, so one path per radius serves any position.
     */
    private static SparseArray<Path> bulletPaths = new SparseArray<>();

    /**
     * A reusable buffer, so drawing allocates no new metrics object per line.
     */
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    public CustomBulletSpan(int gapWidth, int radius, Integer colorBullet) {
        this.gapWidth = gapWidth;
        this.radius = radius;
        this.colorBullet = colorBullet;
    }

    /**
     * Constructor for the spannable used in the private communication between
     * classes implementing Parcelable, {@link android.widget.Editor} and
     * {@link android.widget.TextView}.  This span should not be used by apps.
     */
    public CustomBulletSpan(Parcel src) {
        // Reads in the same order that writeToParcelInternal writes. colorBullet stays null, so
        // the bullet uses the paint's own color.
        gapWidth = src.readInt();
        radius = src.readInt();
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
        dest.writeInt(gapWidth);
        dest.writeInt(radius);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // For example, radius 4 and gap 10 give 18 pixels.
        return 2 * radius + gapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                  int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout l) {
        // The margin is drawn for every line of the span; this check limits the bullet to the line
        // where the span begins.
        if (((Spanned) text).getSpanStart(this) == start) {
            // The paint is shared with text drawing, so its style and color are saved here and
            // restored below.
            Paint.Style style = p.getStyle();
            boolean customColor = colorBullet != null;
            int oldColor = 0;

            if (customColor) {
                oldColor = p.getColor();
                p.setColor(colorBullet);
            }

            p.setStyle(Paint.Style.FILL);

            p.getFontMetricsInt(fontMetrics);
            int ascentY = baseline + fontMetrics.ascent;
            int descentY = baseline + fontMetrics.descent;

            // bullet is centered between the ascent and descent of the line
            float x2 = x + dir * radius;
            // With baseline 100, ascent -30 and descent 8, the center y is (70 + 108) / 2 = 89.
            // dir = -1 places the center left of x for right-to-left text.
            float y2 = (ascentY + descentY) / 2.0f;

            if (c.isHardwareAccelerated()) {
                Path bulletPath = bulletPaths.get(radius);
                if (bulletPath == null) {
                    bulletPath = new Path();
                    bulletPath.addCircle(0.0f, 0.0f, radius, Path.Direction.CW);
                    bulletPaths.put(radius, bulletPath);
                }

                // save and restore undo the translation for later drawing.
                c.save();
                c.translate(x2, y2);
                c.drawPath(bulletPath, p);
                c.restore();
            } else {
                c.drawCircle(x2, y2, radius, p);
            }

            if (customColor) p.setColor(oldColor);
            p.setStyle(style);
        }
    }
}
