/*
 * Adapts the support library's refresh callback, which carries no arguments, to a listener that is
 * given the pulled edge. Every refresh this layout reports is TOP.
 */
package ru.ralrovik.mlk.widget.swiperefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull to refresh whose listener is told the edge pulled (the top: the list is pulled down).
 */
public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(final OnRefreshListener listener) {
        // A null listener clears the base layout's listener. Any other listener is wrapped in an
        // adapter that holds it.
        super.setOnRefreshListener(listener == null ? null : new android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The edge is fixed at TOP, so BOTTOM and BOTH never come from this layout.
                listener.onRefresh(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }
}
