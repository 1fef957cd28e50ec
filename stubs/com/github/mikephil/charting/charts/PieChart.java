// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): a ring of
// coloured slices sized by their share of the total, with a hole and a centre text. It draws the
// chart plainly; animation, touch and value labels are left out. Only the members the project calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private PieData data;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean rotationEnabled = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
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

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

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
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        PieDataSet set = data != null ? data.getDataSet() : null;

        if (set == null || set.getEntries().isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, cx, cy, textPaint);
            }
            return;
        }

        float total = 0;
        for (PieEntry entry : set.getEntries()) total += entry.getValue();
        if (total <= 0) return;

        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = -90f;
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = 360f * set.getEntries().get(i).getValue() / total;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(bounds, start + set.getSliceSpace() / 2f, Math.max(sweep - set.getSliceSpace(), 0f), true, slicePaint);
            start += sweep;
        }

        canvas.drawCircle(cx, cy, radius * Math.max(holeRadiusPercent, transparentCircleRadiusPercent) / 100f, holePaint);

        if (drawCenterText && centerText.length() > 0) {
            float y = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(centerText.toString(), cx, y, textPaint);
        }
    }
}
