/*
 * Fires a callback once when a RecyclerView's scroll reaches a set percentage of its scrollable
 * range along the layout's axis, and re-arms after a return to the start. The axis is fixed at
 * construction: horizontal only for a horizontal LinearLayoutManager or a subclass of it, and
 * vertical for any other manager.
 */
package ru.quararo.components.ui.customview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class RecyclerViewBottomListener extends RecyclerView.OnScrollListener {

    private static final int DEFAULT_SCROLL_TO_END_PERCENT = 100;

    private int bottomPercent = DEFAULT_SCROLL_TO_END_PERCENT;
    private boolean scrolledToBottom = false;
    private boolean isVertical = true;
    private KitEventListener listener;

    public RecyclerViewBottomListener(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // Read once here, so a later orientation change is not seen.
            isVertical = LinearLayoutManager.VERTICAL == ((LinearLayoutManager) layoutManager).getOrientation();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int offSet = isVertical ? recyclerView.computeVerticalScrollOffset() : recyclerView.computeHorizontalScrollOffset();
        int extent = isVertical ? recyclerView.computeVerticalScrollExtent() : recyclerView.computeHorizontalScrollExtent();
        int range = isVertical ? recyclerView.computeVerticalScrollRange() : recyclerView.computeHorizontalScrollRange();

        // Range minus extent is the scrollable distance, e.g. range 5000, extent 1000 and offset
        // 3000 give 75.
        int percentage = (int) (100 * (float) offSet / (float) (range - extent));

        // Latched, so staying at or beyond the threshold fires only once.
        if (!scrolledToBottom && percentage >= bottomPercent) {
            scrolledToBottom = true;

            if (listener != null) {
                listener.event();
            }
        }

        // Truncation counts anything under 1% as the start, and that allows the next fire.
        if (percentage == 0) {
            scrolledToBottom = false;
        }
    }

    public RecyclerViewBottomListener setBottomPercent(int bottomPercent) {
        this.bottomPercent = bottomPercent;
        return this;
    }

    public RecyclerViewBottomListener setListener(KitEventListener listener) {
        this.listener = listener;
        return this;
    }
}
