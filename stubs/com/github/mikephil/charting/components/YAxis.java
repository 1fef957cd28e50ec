// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): the y axis of
// a chart. Only the members the project calls.
package com.github.mikephil.charting.components;

public class YAxis {

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
