/*
 * Fills a small counter-offer tariff card from a showcase tariff and forwards taps on the whole
 * card to a listener. setControffer writes the texts and installs the click handler. setClick may
 * be called before or after it, because the handler reads the field at tap time.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTariffControffer extends Block {

    private IClickListener clickListener;

    public BlockTariffControffer(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockTariffControffer setControffer(EntityTariffShowcase tariff) {
        ((TextView)findView(R.id.controffer_title)).setText(getResString(R.string.tariff_controffer_name, tariff.getName()));

        // The subtitle is written only for discounted tariffs. Otherwise it keeps whatever text
        // the layout or an earlier call left there.
        if (tariff.hasDiscount()) {
            ((TextView)findView(R.id.controffer_subtitle)).setText(getResString(R.string.tariff_controffer_discount, tariff.getDiscount(), ""));
        }

        // Each call replaces the previous handler. A tap with no listener set does nothing.
        getView().setOnClickListener(v -> {
            if (clickListener != null) clickListener.click();
        });

        return this;
    }

    public void setClick(IClickListener listener) {
        clickListener = listener;
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_controffer_mini;
    }
}
