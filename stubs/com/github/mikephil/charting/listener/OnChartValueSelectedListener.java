// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): hears that
// a value was selected by a touch, or that the selection was cleared.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, int dataSetIndex, Highlight h);

    void onNothingSelected();
}
