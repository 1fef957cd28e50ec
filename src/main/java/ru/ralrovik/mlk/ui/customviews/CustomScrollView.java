/*
 * A ScrollView that reports its vertical scroll offset to one optional listener each time the
 * scroll position changes.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import ru.zenbeno.uikit.interfaces.IValueListener;

public class CustomScrollView extends ScrollView {

    private IValueListener<Integer> scrollListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scroll changes are ignored.
        if (scrollListener != null) {
            scrollListener.value(t);
        }
    }

    /**
     * A new listener replaces the previous one; passing null stops the reports.
     */
    public void setOnScrollListener(IValueListener<Integer> listener) {
        this.scrollListener = listener;
    }
}
