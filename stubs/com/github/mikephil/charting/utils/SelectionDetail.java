// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): a value at an
// x index and the data set it is in.
package com.github.mikephil.charting.utils;

public class SelectionDetail {

    public final float val;
    public final int dataSetIndex;

    public SelectionDetail(float val, int dataSetIndex) {
        this.val = val;
        this.dataSetIndex = dataSetIndex;
    }
}
