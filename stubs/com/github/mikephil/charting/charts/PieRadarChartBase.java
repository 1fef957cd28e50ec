// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): the base of the
// round charts: angles and distances from the centre, the highlighted entries and the listeners told of a
// selection made by a touch. Its touches go to its touch listener. Only the members the project calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.listener.PieRadarChartTouchListener;
import com.github.mikephil.charting.utils.SelectionDetail;

import java.util.List;

public abstract class PieRadarChartBase<T> extends View {

    private final ChartAnimator mAnimator = new ChartAnimator();
    private PieRadarChartTouchListener mChartTouchListener;
    private OnChartGestureListener mGestureListener;
    private OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected T mData;

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mChartTouchListener = new PieRadarChartTouchListener(this);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** The index of the entry at this angle (degrees, clockwise from three o'clock), or -1. */
    public abstract int getIndexForAngle(float angle);

    /** The values at this x index, one per data set that has one. */
    public abstract List<SelectionDetail> getSelectionDetailsAtIndex(int xIndex);

    protected abstract Entry getEntryForHighlight(Highlight highlight);

    public void setOnTouchListener(PieRadarChartTouchListener listener) {
        mChartTouchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mChartTouchListener != null && mChartTouchListener.onTouch(this, event);
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public float getRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    public float distanceToCenter(float x, float y) {
        return (float) Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
    }

    /** The angle of the point around the centre, in degrees clockwise from three o'clock. */
    public float getAngleForPoint(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        return angle < 0 ? angle + 360f : angle;
    }

    /** Highlights these entries (none for null) without telling the selection listener. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs != null && highs.length > 0 ? highs : null;
        invalidate();
    }

    public void highlightValue(int xIndex, int dataSetIndex) {
        Highlight highlight = new Highlight(xIndex, dataSetIndex);
        highlightValues(getEntryForHighlight(highlight) != null ? new Highlight[]{highlight} : null);
    }

    /** Highlights the entry a touch picked (none for null) and tells the selection listener. */
    public void highlightTouch(Highlight highlight) {
        Entry entry = highlight != null ? getEntryForHighlight(highlight) : null;
        if (entry == null) {
            mIndicesToHighlight = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mIndicesToHighlight = new Highlight[]{highlight};
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(entry, highlight.getDataSetIndex(), highlight);
            }
        }
        invalidate();
    }

    protected boolean isHighlighted(int xIndex) {
        if (mIndicesToHighlight != null) {
            for (Highlight highlight : mIndicesToHighlight) {
                if (highlight != null && highlight.getXIndex() == xIndex) {
                    return true;
                }
            }
        }
        return false;
    }
}
