/*
 * Switcher for filter items that can float over scrolling content: setFixed pushes the content
 * down by the switcher's height and fades the background in as the content scrolls, and
 * setNotFixed undoes both. init must run before setItems to supply the item layout, spacing and
 * side padding.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;

import ru.zenbeno.ui.adapters.AdapterLinear;
import ru.ralrovik.mlk.R;

public class SwitcherFilter<T> extends Switcher<T> {

    private Switcher.ScrollableFixed scrollable;

    public SwitcherFilter(Context context) {
        super(context);
    }

    public SwitcherFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitcherFilter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(AdapterLinear.ItemBinder<T> binder) {
        init(binder, null);
    }

    public void init(AdapterLinear.ItemBinder<T> binder, Integer containerPaddingResId) {
        configure(R.layout.item_switcher_filter, binder);
        setItemSpaceResId(R.dimen.item_spacing_3x);
        // Despite its name this offset becomes left and right padding; with no resource id the
        // screen padding is used.
        int verticalPadding = getResources().getDimensionPixelOffset(containerPaddingResId != null ? containerPaddingResId : R.dimen.screen_padding);
        setContainerPadding(verticalPadding, 0, verticalPadding, 0);
    }

    public void setBackground(@ColorRes int colorResId) {
        setBackgroundColor(getResources().getColor(colorResId));
        // The colour starts fully transparent; setFixed's scroll listener raises its alpha.
        getBackground().setAlpha(0);
    }

    public void setFixed(Switcher.ScrollableFixed scrollable) {
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.switcher_filter_background));
        }

        final int switcherHeight = getResources().getDimensionPixelSize(R.dimen.switcher_filter_height);

        // Only the first scrollable is remembered, so setNotFixed detaches that one, while later
        // ones are still configured below.
        if (this.scrollable == null) {
            this.scrollable = scrollable;
        }

        scrollable.setContentMarginTop(switcherHeight);
        scrollable.setOnScrollListener(scrollY -> {
            int alpha = 255;

            if (switcherHeight > scrollY) {
                // Alpha grows linearly until the scroll reaches the switcher height; e.g. height
                // 100 and scrollY 40 give 40 * 255 / 100 = 102, and from 100 on it stays 255.
                alpha = (scrollY * 255) / switcherHeight;
            }

            getBackground().setAlpha(alpha);
        });
    }

    public void setNotFixed() {
        if (scrollable != null) {
            scrollable.setOnScrollListener(null);
            scrollable.setContentMarginTop(0);
            scrollable = null;
        }
    }
}
