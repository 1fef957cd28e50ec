/*
 * Fires a listener once when a NestedScrollView has scrolled past a set percentage of its
 * scrollable range, and re-arms only after scrolling back to the top. The percentage is the scroll
 * position divided by the first child's bottom minus the visible height.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import ru.zenbeno.uikit.interfaces.IEventListener;

public class NestedScrollBottomListener implements NestedScrollView.OnScrollChangeListener {

    private static final int DEFAULT_SCROLL_TO_END_PERCENT = 100;

    private IEventListener listener;
    private int bottomPercent = DEFAULT_SCROLL_TO_END_PERCENT;
    private boolean scrolledToBottom = false;

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View view = scrollView.getChildAt(0);
        // e.g. child bottom 3000 and view height 1000 give 2000; scrollY 1800 is 90%, which fires
        // when bottomPercent is 90.
        double offsetDiff = view.getBottom() - (scrollView.getHeight());

        double percent = (scrollY / offsetDiff) * 100;
        if (!scrolledToBottom && (int) percent >= bottomPercent) {
            this.scrolledToBottom = true;
            if (this.listener != null) {
                this.listener.event();
            }
        }

        // Truncation to int means the flag resets once the position is under 1% of the range, e.g.
        // below 20 px of 2000.
        if ((int) percent == 0) {
            this.scrolledToBottom = false;
        }
    }

    public NestedScrollBottomListener setBottomPercent(int bottomPercent) {
        this.bottomPercent = bottomPercent;
        return this;
    }

    public NestedScrollBottomListener setListener(IEventListener listener) {
        this.listener = listener;
        return this;
    }
}
