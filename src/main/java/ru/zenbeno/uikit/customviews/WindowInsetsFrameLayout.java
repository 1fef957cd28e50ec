/*
 * A FrameLayout that stores the latest window insets, requests a layout when they change, and on
 * each measure dispatches them to every child that is not GONE before measuring. The legacy
 * fitSystemWindows path and onApplyWindowInsets both update the same field.
 */
package ru.zenbeno.uikit.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.util.ObjectsCompat;

public class WindowInsetsFrameLayout extends FrameLayout {
    public WindowInsetsFrameLayout(Context context) {
        super(context);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Object mLastInsets;

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Equal insets do nothing, so repeated dispatches do not request layout again; the Rect is
        // copied or overwritten in place rather than kept as passed.
        if (!ObjectsCompat.equals(mLastInsets, insets)) {
            if (mLastInsets == null) {
                mLastInsets = new Rect(insets);
            } else {
                ((Rect) mLastInsets).set(insets);
            }
            requestLayout();
        }
        // Returning true reports the insets as handled by this view.
        return true;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (!ObjectsCompat.equals(mLastInsets, insets)) {
            mLastInsets = insets;
            requestLayout();
        }
        // Keeps the unconsumed insets for the children and returns them with the system window
        // part consumed.
        return insets.consumeSystemWindowInsets();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mLastInsets != null) {
            //notice the cast to WindowInsets
            final WindowInsets lastInsets = (WindowInsets) mLastInsets;
            final int childCount = getChildCount();
            // Each child that is visible or invisible, but not GONE, gets the same stored insets
            // once per measure pass.
            for (int i = 0; i < childCount; ++i) {
                final View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    child.dispatchApplyWindowInsets(lastInsets);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
