// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): a ring of
// coloured slices sized by their share of the total, with a hole and a centre text; a highlighted slice
// stands out by its selection shift. It draws the chart plainly and at once; animation and value labels
// are left out. Only the members the project calls (the 3.x and the older 2.x forms).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.SelectionDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the slices, the hole rings and the centre text plainly; the legend and description are
 * kept but never drawn, and setDrawSliceText only stores its flag, whereas the library draws the
 * legend, the description and the slice labels.
 */
public class PieChart extends PieRadarChartBase<PieData> {

    /** Where the first slice starts: twelve o'clock, in degrees clockwise from three o'clock. */
    private static final float ROTATION_ANGLE = 270f;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private final Paint transparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawHole = true;
    private boolean drawSliceText = true;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean rotationEnabled = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    /**
     * Empty by default, so a chart with no data draws nothing, where the library shows its own
     * no-data message.
     */
    private String noDataText = "";

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        holePaint.setColor(Color.WHITE);
        transparentCirclePaint.setColor(Color.WHITE);
        transparentCirclePaint.setAlpha(105);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setCenterTextSize(12f);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    /** A transparent hole shows what is behind the chart. */
    public void setHoleColorTransparent(boolean transparent) {
        holePaint.setXfermode(transparent ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        setLayerType(transparent ? LAYER_TYPE_SOFTWARE : LAYER_TYPE_NONE, null);
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        int alpha = transparentCirclePaint.getAlpha();
        transparentCirclePaint.setColor(color);
        transparentCirclePaint.setAlpha(alpha);
        invalidate();
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    /**
     * Ignores its argument, while the library turns its logging on or off.
     */
    public void setLogEnabled(boolean enabled) {
    }

    @Override
    public int getIndexForAngle(float angle) {
        PieDataSet set = mData != null ? mData.getDataSet() : null;
        float total = set != null ? total(set) : 0;
        if (total <= 0) {
            return -1;
        }
        float a = ((angle - ROTATION_ANGLE) % 360f + 360f) % 360f;
        float end = 0;
        for (int i = 0; i < set.getEntries().size(); i++) {
            end += 360f * set.getEntries().get(i).getVal() / total;
            if (end > a) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public List<SelectionDetail> getSelectionDetailsAtIndex(int xIndex) {
        List<SelectionDetail> details = new ArrayList<>();
        Entry entry = mData != null ? mData.getEntryForHighlight(new Highlight(xIndex, 0)) : null;
        if (entry != null) {
            details.add(new SelectionDetail(entry.getVal(), 0));
        }
        return details;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        return mData != null ? mData.getEntryForHighlight(highlight) : null;
    }

    private static float total(PieDataSet set) {
        float total = 0;
        for (Entry entry : set.getEntries()) total += entry.getVal();
        return total;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    /**
     * Only stores the flag: this stub has no touch rotation, which the library enables by default.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        centerText = text != null ? text : "";
        invalidate();
    }

    /**
     * The size is in dp, as the library takes it.
     */
    public void setCenterTextSize(float sizeDp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setCenterTextTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    /**
     * Draws the chart at once: the stand-in has no animation.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /**
     * Ignores the duration and easing and redraws at once, where the library animates the slices
     * growing along y.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    public void setCenterTextSizePixels(float sizePixels) {
        textPaint.setTextSize(sizePixels);
        invalidate();
    }

    public void setCenterTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        PieDataSet set = mData != null ? mData.getDataSet() : null;

        if (set == null || set.getEntries().isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, cx, cy, textPaint);
            }
            return;
        }

        float total = total(set);
        if (total <= 0) return;

        float shift = set.getSelectionShift();
        float radius = getRadius() - shift;
        float start = ROTATION_ANGLE;
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = 360f * set.getEntries().get(i).getVal() / total;
            float offset = isHighlighted(i) ? shift : 0f;
            double middle = Math.toRadians(start + sweep / 2f);
            float dx = (float) Math.cos(middle) * offset;
            float dy = (float) Math.sin(middle) * offset;
            bounds.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(bounds, start + set.getSliceSpace() / 2f, Math.max(sweep - set.getSliceSpace(), 0f), true, slicePaint);
            start += sweep;
        }

        if (drawHole) {
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, transparentCirclePaint);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, holePaint);
        }

        if (drawCenterText && centerText.length() > 0) {
            float y = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(centerText.toString(), cx, y, textPaint);
        }
    }
}
