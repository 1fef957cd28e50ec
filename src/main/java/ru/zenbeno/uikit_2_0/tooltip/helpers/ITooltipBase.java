package ru.zenbeno.uikit_2_0.tooltip.helpers;

import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * What a tooltip supplies: its layout, the look-up of its views, its placement next to the view it
 * points at and the look of the current style.
 */
public interface ITooltipBase {

    @LayoutRes
    int getLayoutId();

    void init();

    void relocate(View locationView);

    void restoreState();

    void restoreStyle();
}
