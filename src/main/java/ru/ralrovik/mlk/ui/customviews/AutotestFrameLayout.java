package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

// в FrameLayout с тэгом оборачивается видимый на экране элемент
// например, ConstraintLayout,  в который завернут контент
// FrameLayout - это обёртка под тэги. Ее невозможно спрятать
// только сам контент
public class AutotestFrameLayout extends FrameLayout {
    public AutotestFrameLayout(Context context) {
        super(context);
    }

    public AutotestFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutotestFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the first child, which is the wrapped content, or null when the layout has no child.
     */
    public View getWrappedView() {
        return getChildAt(0);
    }
}
