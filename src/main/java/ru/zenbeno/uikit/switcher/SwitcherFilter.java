/*
 * Adapts Switcher to filter items: init sets the item layout, the item spacing and horizontal
 * container padding, taken from a given dimension or a default one. setFixed ties the strip to a
 * scrollable, pushing its content down by the filter height and fading the strip's background from
 * clear to opaque as the content scrolls through that height. setNotFixed removes the listener and
 * the margin again.
 */
package ru.zenbeno.uikit.switcher;

import android.content.Context;
import android.util.AttributeSet;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.adapters.AdapterLinear;

public class SwitcherFilter<T> extends Switcher<T> {
    private Switcher.ScrollableFixed scrollable;

    @SuppressWarnings("unused")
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

    public void init(AdapterLinear.ItemBinder<T> binder, Integer paddingId) {
        configure(R.layout.uikit_old_item_switcher_filter, binder);
        setItemSpaceResId(R.dimen.uikit_old_switcher_item_spacing);

        // A null paddingId selects the default horizontal padding dimension, applied to both
        // sides.
        int margin = getResources().getDimensionPixelOffset(paddingId != null ? paddingId : R.dimen.uikit_old_switcher_padding_hrz);
        setContainerPadding(margin, 0, margin, 0);
    }

    public void setBackground(int colorId) {
        setBackgroundColor(getResources().getColor(colorId));
        // The colour starts fully transparent; setFixed's scroll listener raises the alpha later.
        getBackground().setAlpha(0);
    }

    public void setFixed(Switcher.ScrollableFixed scrollableFixed) {
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.uikit_old_switcher_filter_background));
        }

        int maxScroll = getResources().getDimensionPixelSize(R.dimen.uikit_old_switcher_filter_height);

        // Only the first scrollable passed in is remembered, and setNotFixed detaches only that
        // one.
        if (scrollable == null) {
            scrollable = scrollableFixed;
        }

        scrollableFixed.setContentMarginTop(maxScroll);

        scrollableFixed.setOnScrollListener((verticalOffset) -> {
            // Multiplying before dividing keeps integer precision: with maxScroll 200, offset 50
            // gives 255 * 50 / 200 = 63, and offsets of 200 or more give 255.
            int alpha = verticalOffset < maxScroll ? (255 * verticalOffset / maxScroll) : 255;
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
