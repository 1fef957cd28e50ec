/*
 * A FrameLayout whose only addition is an accessor for its first child; all three constructors
 * pass straight to the parent.
 */
package ru.quararo.components.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Оболочка для одной дочерней View, которую возвращает getWrappedView()
 */
public class AutotestFrameLayout extends FrameLayout {
    public AutotestFrameLayout(@NonNull Context context) {
        super(context);
    }

    public AutotestFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutotestFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns null when the layout has no children; any child after the first is ignored.
     */
    public View getWrappedView() {
        return getChildAt(0);
    }
}
