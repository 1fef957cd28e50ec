// Stand-in for MPAndroidChart (a JitPack-only chart library, not served by the registry): the text a
// chart writes in its corner. Only the members the project calls.
package com.github.mikephil.charting.components;

public class Description {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
