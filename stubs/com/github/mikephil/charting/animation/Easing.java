// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): the easing
// curves of chart animations (the stand-in draws at once). Only the members the project calls.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad, EaseInCubic, EaseOutCubic, EaseInOutCubic
    }
}
