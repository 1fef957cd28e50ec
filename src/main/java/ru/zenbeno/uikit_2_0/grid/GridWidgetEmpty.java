/*
 * Provides a grid cell with no content of its own. It only forwards both constructors to the base
 * card.
 */
package ru.zenbeno.uikit_2_0.grid;

import android.content.Context;
import android.util.AttributeSet;

/**
 * GridWidgetEmpty - минимальный элемент для сеток
 */

public final class GridWidgetEmpty extends GridWidgetBase {

    /**
     * This constructor uses the base class's default style attribute.
     */
    public GridWidgetEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridWidgetEmpty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
