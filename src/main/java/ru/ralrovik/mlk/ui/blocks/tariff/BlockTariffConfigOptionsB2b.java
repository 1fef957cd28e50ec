/*
 * Shows tariff plan parameters as a spaced list of rows, each with a title and an optional SVG
 * icon, without separators. The first setData builds the adapter with the row binder and item
 * spacing, and later calls only refresh it with the new list. The block is shown when a list is
 * passed and hidden for null.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTariffConfigOptionsB2b extends Block {

    /**
     * Created on the first setData; its non-null state sends later calls to refresh.
     */
    private AdapterLinear<EntityTariffRatePlanParam> adapterOptions;

    public BlockTariffConfigOptionsB2b(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public void setData(List<EntityTariffRatePlanParam> options) {

        if (adapterOptions == null) {
            adapterOptions = new AdapterLinear<EntityTariffRatePlanParam>(activity, (LinearLayout) getView())
                    .setSeparator(false, false)
                    .setItemSpace(R.dimen.item_spacing_3x)
                    .init(options, R.layout.item_tariff_config_option_b2b, (item, view1) -> {
                        KitTextViewHelper.setHtmlText((TextView) view1.findViewById(R.id.name), item.getTitle());

                        // Only items with an icon URL load an image; for the rest the icon view is
                        // left as the layout defines it.
                        if (item.hasIconUrl()) {
                            Images.svgUrl((ImageView) view1.findViewById(R.id.icon), item.getIconUrl());
                        }

                    });
        } else {
            adapterOptions.refresh(options);
        }

        // A null list hides the whole block, while an empty list keeps it shown.
        visible(options != null);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_options_b2b;
    }
}
