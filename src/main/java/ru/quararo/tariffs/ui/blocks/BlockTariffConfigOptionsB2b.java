/*
 * Lists tariff rate plan parameters in the b2b layout, each item showing an HTML title and an
 * optional SVG icon, with a fixed 3x spacing between items. The constructor injects ImagesApi
 * through a Dagger component, so it is ready before any item is bound. setData builds the
 * AdapterLinear on its first call and passes later lists to refresh.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.di.ui.blocks.configOptionsb2b.BlockTariffConfigOptionsB2bComponent;
import ru.quararo.tariffs.di.ui.blocks.configOptionsb2b.BlockTariffConfigOptionsB2bDependencyProvider;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class BlockTariffConfigOptionsB2b extends BlockFeature {

    @Inject protected ImagesApi imagesApi;

    private AdapterLinear<EntityTariffRatePlanParam> adapterOptions;

    public BlockTariffConfigOptionsB2b(Activity activity, View view, Group group, BlockTariffConfigOptionsB2bDependencyProvider dependencyProvider) {
        super(activity, view, group);

        BlockTariffConfigOptionsB2bComponent component
                = BlockTariffConfigOptionsB2bComponent.create(dependencyProvider);

        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_options_b2b;
    }

    public void setData(List<EntityTariffRatePlanParam> options) {
        // The adapter and its binder are created only once; later lists go through refresh.
        if (adapterOptions == null) {
            adapterOptions = new AdapterLinear<EntityTariffRatePlanParam>(activity, (LinearLayout) getView())
                    .setSeparator(false, false)
                    .setItemSpace(R.dimen.uikit_old_item_spacing_3x)
                    .init(options, R.layout.tariffs_item_config_option_b2b, (option, view) -> {
                        KitTextViewHelper.setHtmlText((TextView) view.findViewById(R.id.name), option.getTitle());
                        // Items without an icon URL make no image request, so their icon view
                        // keeps whatever the item layout defines.
                        if (option.hasIconUrl())
                            imagesApi.svgUrl((ImageView) view.findViewById(R.id.icon), option.getIconUrl());
                    });
        } else {
            adapterOptions.refresh(options);
        }

        // Visible for any non-null list, even an empty one, and hidden only for null.
        visible(options != null);
    }
}
