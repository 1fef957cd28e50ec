// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): what a pie
// chart shows. Only the members the project calls.
package com.github.mikephil.charting.data;

public class PieData {

    private PieDataSet dataSet;

    public PieData() {
    }

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void setDataSet(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
