// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): one value of a
// chart, with the x index it stands at (2.x) and an object the caller hangs on it. Only the members the project calls.
package com.github.mikephil.charting.data;

public class Entry {

    private final float val;
    private int xIndex;
    private final Object data;

    public Entry(float val, int xIndex) {
        this(val, xIndex, null);
    }

    public Entry(float val, int xIndex, Object data) {
        this.val = val;
        this.xIndex = xIndex;
        this.data = data;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }

    public void setXIndex(int xIndex) {
        this.xIndex = xIndex;
    }

    public Object getData() {
        return data;
    }
}
