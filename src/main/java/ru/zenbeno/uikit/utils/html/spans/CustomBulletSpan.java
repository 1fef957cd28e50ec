/*
 * Leading-margin span that draws a filled circle bullet on the first line of its paragraph. It
 * reserves a margin of twice the radius plus the gap, and can use its own bullet color. On
 * hardware-accelerated canvases it draws a circle Path cached per radius. Otherwise it draws the
 * circle directly. It saves and restores the paint's color and style around the drawing. The
 * Parcel methods write and read the gap and the radius in that order.
 */
package ru.zenbeno.uikit.utils.html.spans;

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
    private final int gapWidth;
    private final int radius;
    private Integer colorBullet;
    /**
     * Static cache keyed by radius and shared by every instance. Each path is built lazily on the
     * first hardware-accelerated draw at that radius.
     */
    private static SparseArray<Path> bulletPaths = new SparseArray<>();
    /**
     * Reused on each draw to hold the paint's metrics for centering the bullet.
     */
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    public CustomBulletSpan(int gapWidth, int pRadius, Integer colorBullet) {
        this.gapWidth = gapWidth;
        this.radius = pRadius;
        this.colorBullet = colorBullet;
    }

    /**
     * Reads in the same order writeToParcel writes. colorBullet stays null, so a span made this
     * way draws with the paint's current color.
     */
    public CustomBulletSpan(Parcel src) {
        this.gapWidth = src.readInt();
        this.radius = src.readInt();
    }

    public int getSpanTypeId() {
        return SPAN_TYPE_ID;
    }

    @Override
    public int getSpanTypeIdInternal() {
        return SPAN_TYPE_ID;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.gapWidth);
        dest.writeInt(this.radius);
    }

    @Override
    public void writeToParcelInternal(Parcel parcel, int flags) {
        parcel.writeInt(gapWidth);
        parcel.writeInt(radius);
    }

    public int getLeadingMargin(boolean first) {
        // For example, a radius of 6 and a gap of 10 reserve 22 pixels.
        return 2 * this.radius + this.gapWidth;
    }

    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Draws only on the line where the span starts, so wrapped lines of the same item get no
        // bullet.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            boolean needColor = this.colorBullet != null;
            int oldColor = 0;
            if (needColor) {
                oldColor = p.getColor();
                p.setColor(this.colorBullet);
            }

            p.setStyle(Paint.Style.FILL);
            if (c.isHardwareAccelerated()) {
                Path bulletPath = bulletPaths.get(this.radius);
                if (bulletPath == null) {
                    bulletPath = new Path();
                    bulletPath.addCircle(0.0F, 0.0F, (float) this.radius, Path.Direction.CW);
                    bulletPaths.put(this.radius, bulletPath);
                }

                // save and restore keep the translation from affecting later drawing on the
                // canvas.
                c.save();
                p.getFontMetricsInt(this.fontMetrics);
                // The center is radius pixels in from x, along dir, and halfway between the ascent
                // and the descent. For example, with a baseline of 100, an ascent of -20 and a
                // descent of 5, the center is at 92.5.
                c.translate((float) (x + dir * this.radius), (float) baseline + 0.5F * (float) (this.fontMetrics.ascent + this.fontMetrics.descent));
                c.drawPath(bulletPath, p);
                c.restore();
            } else {
                p.getFontMetricsInt(this.fontMetrics);
                c.drawCircle((float) (x + dir * this.radius), (float) baseline + 0.5F * (float) (this.fontMetrics.ascent + this.fontMetrics.descent), (float) this.radius, p);
            }

            // Restores the color and style so the text drawn after the margin uses the paint
            // unchanged.
            if (needColor) {
                p.setColor(oldColor);
            }

            p.setStyle(style);
        }
    }
}
