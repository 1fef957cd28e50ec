// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): one slice
// of a pie chart, its value and its label. Only the members the project calls.
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
