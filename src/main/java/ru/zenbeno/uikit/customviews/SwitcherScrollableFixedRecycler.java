/*
 * Adapts a RecyclerView to Switcher.ScrollableFixed: a top margin is applied as an item decoration
 * on the first adapter item, and scrolling is reported as the list's vertical scroll offset. Each
 * setter removes what it added earlier, so this object has at most one decoration and one scroll
 * listener attached at a time.
 */
package ru.zenbeno.uikit.customviews;

import android.graphics.Rect;
import android.view.View;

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
    public void setContentMarginTop(int marginTop) {
        if (itemDecoration != null) {
            recycler.removeItemDecoration(itemDecoration);
        }

        // A zero or negative margin only removes the old decoration.
        if (marginTop > 0) {
            itemDecoration = new MarginTopItemDecoration(marginTop);
            recycler.addItemDecoration(itemDecoration);

        } else {
            itemDecoration = null;
        }
    }

    @Override
    public void setOnScrollListener(Switcher.IScrollListener listener) {
        if (scrollListener != null) {
            recycler.removeOnScrollListener(scrollListener);
        }

        // A null listener only detaches the previous one.
        if (listener != null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Reports the absolute vertical offset rather than the dy delta.
                    listener.onScroll(recyclerView.computeVerticalScrollOffset());
                }
            };
            recycler.addOnScrollListener(scrollListener);

        } else {
            scrollListener = null;
        }
    }

    private class MarginTopItemDecoration extends RecyclerView.ItemDecoration {

        private final int marginTop;

        MarginTopItemDecoration(int marginTop) {
            this.marginTop = marginTop;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the item at adapter position 0 is pushed down, so the gap sits above the list
            // content and scrolls away with it.
            int itemPosition = parent.getChildAdapterPosition(view);
            if (itemPosition == 0) {
                outRect.top = marginTop;
            }
        }
    }
}
