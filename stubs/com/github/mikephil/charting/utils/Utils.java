// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): chart
// helpers. Only the members the project calls.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public final class Utils {

    private Utils() {
    }

    /** The data set whose value is nearest to the given one, or -1 when there is none (the axis is not looked at). */
    public static int getClosestDataSetIndex(List<SelectionDetail> valsAtIndex, float val, YAxis.AxisDependency axis) {
        int index = -1;
        float distance = Float.MAX_VALUE;
        for (SelectionDetail detail : valsAtIndex) {
            float d = Math.abs(detail.val - val);
            if (d < distance) {
                distance = d;
                index = detail.dataSetIndex;
            }
        }
        return index;
    }
}
