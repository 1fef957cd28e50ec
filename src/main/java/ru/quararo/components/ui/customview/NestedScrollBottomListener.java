/*
 * Fires a callback once when a NestedScrollView's vertical position reaches a set percentage of
 * its scrollable height, and re-arms only after a return to the top.
 */
package ru.quararo.components.ui.customview;

import androidx.core.widget.NestedScrollView;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class NestedScrollBottomListener implements NestedScrollView.OnScrollChangeListener {

    private static final int DEFAULT_SCROLL_TO_END_PERCENT = 100;

    private int bottomPercent = DEFAULT_SCROLL_TO_END_PERCENT;
    private boolean scrolledToBottom = false;
    private KitEventListener listener;

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrollable height: bottom of the first child minus the viewport, e.g. content bottom
        // 3000 and view height 1000 give 2000.
        int scrollViewHeight = view.getChildAt(0).getBottom() - view.getHeight();
        // scrollY 1500 of 2000 gives 75; with the default of 100 it fires only at 2000.
        int scrollPercent = (int) (((double) scrollY) / ((double) scrollViewHeight) * 100.0d);

        if (!scrolledToBottom && scrollPercent >= bottomPercent) {
            scrolledToBottom = true;

            if (listener != null) {
                listener.event();
            }
        }
        // Truncation makes anything under 1% count, e.g. 10 of 2000 is 0.5, giving 0, which allows
        // the next fire.
        if (scrollPercent == 0) {
            scrolledToBottom = false;
        }
    }

    public NestedScrollBottomListener setBottomPercent(int bottomPercent) {
        this.bottomPercent = bottomPercent;
        return this;
    }

    public NestedScrollBottomListener setListener(KitEventListener listener) {
        this.listener = listener;
        return this;
    }
}
