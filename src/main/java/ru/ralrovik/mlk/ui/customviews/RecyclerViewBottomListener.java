/*
 * Fires a listener once when a RecyclerView scrolls past a set percentage of its scrollable range,
 * and re-arms after returning to the start. The axis is read from a LinearLayoutManager's
 * orientation; any other layout manager is treated as vertical. Offset, extent and range come from
 * RecyclerView's compute methods.
 */
package ru.ralrovik.mlk.ui.customviews;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.zenbeno.uikit.interfaces.IEventListener;

public class RecyclerViewBottomListener extends RecyclerView.OnScrollListener {

    private static final int DEFAULT_SCROLL_TO_END_PERCENT = 100;

    private IEventListener listener;
    private int bottomPercent = DEFAULT_SCROLL_TO_END_PERCENT;
    private boolean isVertical = true;
    private boolean scrolledToBottom = false;

    public RecyclerViewBottomListener(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            this.isVertical = (LinearLayoutManager.VERTICAL == ((LinearLayoutManager) layoutManager).getOrientation());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int currentScroll = this.isVertical
                ? recyclerView.computeVerticalScrollOffset()
                : recyclerView.computeHorizontalScrollOffset();
        int currentExtentScroll = this.isVertical
                ? recyclerView.computeVerticalScrollExtent()
                : recyclerView.computeHorizontalScrollExtent();
        int total = this.isVertical
                ? recyclerView.computeVerticalScrollRange()
                : recyclerView.computeHorizontalScrollRange();
        // The percentage is the offset over range minus extent; e.g. range 5000 and extent 1000
        // with offset 3600 give 90%, which fires when bottomPercent is 90.
        float percent = (currentScroll * 100.0f / (total - currentExtentScroll));
        // The scrolledToBottom flag stops repeated events while the list stays past the threshold.
        if (!scrolledToBottom && (int) percent >= bottomPercent) {
            this.scrolledToBottom = true;
            if (this.listener != null) {
                this.listener.event();
            }
        }

        // The value is truncated to int, so the flag resets once the offset drops below 1% of the
        // scrollable range.
        if ((int) percent == 0) {
            this.scrolledToBottom = false;
        }
    }

    public RecyclerViewBottomListener setBottomPercent(int bottomPercent) {
        this.bottomPercent = bottomPercent;
        return this;
    }

    public RecyclerViewBottomListener setListener(IEventListener listener) {
        this.listener = listener;
        return this;
    }
}
