// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): the touch
// handling of pie and radar charts; the chart hands it its touches. The stand-in's own taps do nothing:
// subclasses give onSingleTapUp.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.PieRadarChartBase;
import com.github.mikephil.charting.highlight.Highlight;

public class PieRadarChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    protected PieRadarChartBase<?> mChart;
    protected Highlight mLastHighlighted;
    private final GestureDetector mGestureDetector;

    public PieRadarChartTouchListener(PieRadarChartBase<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
