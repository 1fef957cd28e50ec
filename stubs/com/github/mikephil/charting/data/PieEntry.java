// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): one slice
// of a pie chart, its value and its label (3.x). Only the members the project calls.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(value, -1);
        this.label = label;
    }

    public float getValue() {
        return getVal();
    }

    public String getLabel() {
        return label;
    }
}
