package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The expenses pie of the older screens: the chart with its single taps handled by
 * {@link FixedPieRadarChartTouchListener} (a tap on a slice selects it, again or outside clears it).
 */
public class PieChart extends com.github.mikephil.charting.charts.PieChart {

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(new FixedPieRadarChartTouchListener(this));
    }
}
