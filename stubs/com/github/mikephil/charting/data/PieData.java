// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): what a pie
// chart shows. Only the members the project calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieData {

    private PieDataSet dataSet;
    private List<String> xVals;

    public PieData() {
    }

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    /** The 2.x form: the slices' labels, then the slices. */
    public PieData(List<String> xVals, PieDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public void setDrawValues(boolean enabled) {
        if (dataSet != null) {
            dataSet.setDrawValues(enabled);
        }
    }

    /** The entry the highlight points at, or null when there is none there. */
    public Entry getEntryForHighlight(Highlight highlight) {
        return dataSet != null && highlight.getDataSetIndex() == 0 ? dataSet.getEntryForXIndex(highlight.getXIndex()) : null;
    }

    public void setDataSet(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
