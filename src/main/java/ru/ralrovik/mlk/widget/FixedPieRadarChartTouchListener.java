/*
 * Handles a single tap on a pie or radar chart: it notifies the chart's gesture listener, then
 * turns the tap position into a highlight. A tap beyond the chart radius clears the highlight.
 * Inside the radius, the tap angle selects an entry index and, for radar charts, the distance
 * picks the nearest data set. mLastHighlighted remembers the current highlight, so a second tap on
 * the same entry clears it. Every tap is reported as handled.
 */
package ru.ralrovik.mlk.widget;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.PieRadarChartTouchListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class FixedPieRadarChartTouchListener extends PieRadarChartTouchListener {

    public FixedPieRadarChartTouchListener(PieRadarChartBase<?> chart) {
        super(chart);
    }


    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        OnChartGestureListener l = ((PieRadarChartBase<?>) mChart).getOnChartGestureListener();

        if (l != null) {
            l.onChartSingleTapped(e);
        }

        float distance = ((PieRadarChartBase<?>) mChart).distanceToCenter(e.getX(), e.getY());

        // Outside the radius: with nothing highlighted the values are cleared directly, otherwise
        // highlightTouch(null) clears the current highlight.
        if (distance > ((PieRadarChartBase<?>) mChart).getRadius()) {

            if (this.mLastHighlighted == null) {
                ((PieRadarChartBase<?>) mChart).highlightValues(null);
            } else {
                ((PieRadarChartBase<?>) mChart).highlightTouch(null);
            }

            mLastHighlighted = null;

        } else {

            float angle = ((PieRadarChartBase<?>) mChart).getAngleForPoint(e.getX(), e.getY());

            // For pies the angle is divided by the animator's Y phase before the index lookup. At
            // phase 1 it is unchanged; at 0.5 a 90° tap looks up 180°.
            if (mChart instanceof PieChart) {
                angle /= ((PieRadarChartBase<?>) mChart).getAnimator().getPhaseY();
            }

            int index = ((PieRadarChartBase<?>) mChart).getIndexForAngle(angle);

            // A negative index means no entry lies at that angle, so the highlight is cleared.
            if (index < 0) {
                ((PieRadarChartBase<?>) mChart).highlightValues((Highlight[]) null);
                mLastHighlighted = null;
            } else {

                List highs = ((PieRadarChartBase<?>) mChart).getSelectionDetailsAtIndex(index);

                int dataSetIndex = 0;

                // Pie charts keep data set 0. Radar charts divide the tap distance by the chart
                // factor and take the data set whose value is closest to the result.
                if (mChart instanceof RadarChart) {
                    dataSetIndex = Utils.getClosestDataSetIndex(highs, distance /
                            ((RadarChart) mChart).getFactor(), (YAxis.AxisDependency) null);
                }

                if (dataSetIndex < 0) {
                    ((PieRadarChartBase<?>) mChart).highlightValues((Highlight[]) null);
                    mLastHighlighted = null;
                } else {

                    Highlight h = new Highlight(index, dataSetIndex);

                    // Tapping the highlighted entry again toggles it off; any other entry replaces
                    // it.
                    if (h.equalTo(mLastHighlighted)) {
                        ((PieRadarChartBase<?>) mChart).highlightTouch(null);
                        mLastHighlighted = null;
                    } else {
                        ((PieRadarChartBase<?>) mChart).highlightTouch(h);
                        mLastHighlighted = h;
                    }
                }
            }
        }

        return true;
    }
}
