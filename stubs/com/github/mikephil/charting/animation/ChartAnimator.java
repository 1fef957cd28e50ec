// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): the phase of a
// chart's animation; the stand-in draws at once, so its phases stay at 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
