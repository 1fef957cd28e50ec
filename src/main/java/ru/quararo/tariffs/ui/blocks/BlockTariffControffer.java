/*
 * A UI block rooted at the tariff_controffer_mini view that shows a controffer tariff's name and,
 * when it has one, its discount. Taps on the whole view go to a listener that is set separately.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;

public class BlockTariffControffer extends BlockFeature {

    private IClickListener clickListener;

    public BlockTariffControffer(
            Activity activity,
            View topView,
            Group group) {

        super(activity, topView, group);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_controffer_mini;
    }

    /**
     * The listener is read only at tap time, so it may be set before or after setControffer and
     * can be swapped later.
     */
    public void setClick(IClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Returns this for chaining. Each call replaces the root view's click listener, and without a
     * discount the subtitle text is not changed.
     */
    public BlockTariffControffer setControffer(EntityTariffShowcase controffer) {
        ((TextView) findView(R.id.controffer_title)).setText(getResString(R.string.tariffs_controffer_name, controffer.getName()));
        if (controffer.hasDiscount()) {
            ((TextView) findView(R.id.controffer_subtitle)).setText(getResString(R.string.tariffs_controffer_discount, controffer.getDiscount(), ""));
        }
        getView().setOnClickListener(v -> {
            // Taps before setClick is called do nothing.
            if (clickListener != null) {
                clickListener.click();
            }
        });
        return this;
    }
}
