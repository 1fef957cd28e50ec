/*
 * A FrameLayout that adds only getWrappedView for reaching its first child; all three constructors
 * pass straight to FrameLayout.
 */
package ru.zenbeno.uikit_2_0.common.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AutotestFrameLayout extends FrameLayout {

    public AutotestFrameLayout(Context context) {
        super(context);
    }

    public AutotestFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AutotestFrameLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /**
     * Returns null when the layout has no children.
     */
    public View getWrappedView() {
        return getChildAt(0);
    }
}
