// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): hears the
// gestures on a chart. Only the members the project calls.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {

    void onChartSingleTapped(MotionEvent me);
}
