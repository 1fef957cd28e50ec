/*
 * Records the latest system window insets and re-applies them to its children during measure, so
 * each visible child gets the same insets instead of the first one consuming them. On API 20 and
 * later, insets arrive through onApplyWindowInsets as WindowInsets. Older devices use
 * fitSystemWindows with a Rect. Both paths share one field, and on a change they call
 * requestLayout, so onMeasure replays the stored insets.
 */
package ru.zenbeno.ui.views;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

public class WindowInsetsFrameLayout extends FrameLayout {
    /**
     * Holds a Rect on the legacy path and a WindowInsets on API 20 and later; onMeasure casts
     * according to the SDK level.
     */
    private Object mLastInsets;

    public WindowInsetsFrameLayout(@NonNull Context context) {
        super(context);
    }
    public WindowInsetsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public WindowInsetsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override protected boolean fitSystemWindows(Rect insets) {
        if (!ObjectsCompat.equals(mLastInsets, insets)) {
            if (mLastInsets == null) {
                // The Rect is copied and later updated in place, so the caller's rect is never
                // stored.
                mLastInsets = new Rect(insets);
            } else {
                Rect mInsets = (Rect) mLastInsets;
                mInsets.set(insets);
            }
            requestLayout();
        }
        return true;
    }

    @Override public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (!ObjectsCompat.equals(mLastInsets, insets)) {
            mLastInsets = insets;
            requestLayout();
        }
        // Consumed so the default dispatch stops here; children get the insets in onMeasure
        // instead.
        return insets.consumeSystemWindowInsets();
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mLastInsets != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                // Pass the same insets to every visible child
                WindowInsets wWinIns = (WindowInsets) mLastInsets;
                final int childCount = getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    View child = getChildAt(i);
                    if (child.getVisibility() != GONE) {
                        child.dispatchApplyWindowInsets(wWinIns);
                    }
                }

            } else {
                // A fresh copy is passed, so the base handling cannot alter the stored rect.
                super.fitSystemWindows(new Rect((Rect) mLastInsets));
            }
        }
        // Runs after the insets are applied, so children are measured with the padding those
        // insets produce.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
