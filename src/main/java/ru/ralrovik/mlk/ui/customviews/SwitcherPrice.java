/*
 * Switcher for price options that raises unselected items with an elevation and lays the selected
 * one flat. init loads that elevation and sets layout, spacing and padding, so it must run before
 * items are selected.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import ru.zenbeno.ui.adapters.AdapterLinear;
import ru.ralrovik.mlk.R;

public class SwitcherPrice<T> extends Switcher<T> {

    /**
     * Pixel elevation for unselected items; stays 0 until init runs.
     */
    private int elevation;

    public SwitcherPrice(Context context) {
        super(context);
    }

    public SwitcherPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitcherPrice(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void deselectView(View view) {
        super.deselectView(view);
        ViewCompat.setElevation(view, elevation);
    }

    public void init(AdapterLinear.ItemBinder<T> binder) {
        elevation = getResources().getDimensionPixelSize(R.dimen.price_switcher_elevation);
        configure(R.layout.item_switcher_price, binder);
        setItemSpaceResId(R.dimen.item_spacing_3x);
        int horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.screen_padding);
        int verticalPadding = getResources().getDimensionPixelOffset(R.dimen.item_spacing_1x);
        setContainerPadding(horizontalPadding , 0, horizontalPadding, verticalPadding);
    }

    @Override
    protected void selectView(View view, boolean checkWidth) {
        super.selectView(view, checkWidth);
        // Set after super.selectView so the selected view ends flat; only views passing through
        // select or deselect get an elevation set here, others keep their existing one.
        ViewCompat.setElevation(view, 0);
    }
}
