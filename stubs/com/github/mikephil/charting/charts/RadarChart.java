// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): the radar chart
// type; the project only tells it apart from a pie, so it holds and draws no values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.SelectionDetail;

import java.util.Collections;
import java.util.List;

public class RadarChart extends PieRadarChartBase<Object> {

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /** Pixels per unit of value: with no values, the radius is one unit. */
    public float getFactor() {
        return getRadius();
    }

    @Override
    public int getIndexForAngle(float angle) {
        return -1;
    }

    @Override
    public List<SelectionDetail> getSelectionDetailsAtIndex(int xIndex) {
        return Collections.emptyList();
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        return null;
    }
}
