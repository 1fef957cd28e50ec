/*
 * Adapts a RecyclerView to Switcher's ScrollableFixed contract. Scroll events are forwarded as the
 * absolute vertical offset, and a top margin is applied only to the first adapter item. At most
 * one scroll listener and one margin decoration are installed, because each setter removes the
 * previous one before adding its replacement. Passing null or a non-positive margin removes the
 * current one.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.zenbeno.uikit.switcher.Switcher;

public class SwitcherScrollableFixedRecycler implements Switcher.ScrollableFixed {

    private final RecyclerView recycler;
    private RecyclerView.OnScrollListener scrollListener;
    private MarginTopItemDecoration itemDecoration;

    public SwitcherScrollableFixedRecycler(RecyclerView recycler) {
        this.recycler = recycler;
    }

    @Override
    public void setOnScrollListener(Switcher.IScrollListener listener) {
        // The earlier listener is removed before a new one is added, so repeated calls do not
        // stack listeners.
        if (scrollListener != null) {
            recycler.removeOnScrollListener(scrollListener);
        }
        if (listener != null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView view, int x, int y) {
                    // Reports the total computed vertical offset, not the per-event delta y.
                    listener.onScroll(view.computeVerticalScrollOffset());
                }
            };
            recycler.addOnScrollListener(scrollListener);
        } else {
            scrollListener = null;
        }
    }

    @Override
    public void setContentMarginTop(int topPx) {
        if (itemDecoration != null) {
            recycler.removeItemDecoration(itemDecoration);
        }
        // A margin of zero or less removes the decoration without adding a new one.
        if (topPx > 0) {
            itemDecoration = new MarginTopItemDecoration(topPx);
            recycler.addItemDecoration(itemDecoration);
        } else {
            itemDecoration = null;
        }
    }

    /**
     * Adds space above the item at adapter position 0 only. Later items and views with no adapter
     * position keep zero offsets.
     */
    private class MarginTopItemDecoration extends RecyclerView.ItemDecoration {

        private final int marginTop;

        MarginTopItemDecoration(int marginTop) {
            this.marginTop = marginTop;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = marginTop;
            }
        }
    }
}
