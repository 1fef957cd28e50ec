// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): a chart's
// legend, which this stand-in only switches on or off. Only the members the project calls.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
