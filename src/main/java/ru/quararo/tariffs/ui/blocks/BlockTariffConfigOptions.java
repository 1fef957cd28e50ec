/*
 * Lists tariff rate plan parameters as rows, each with a name, a value with its unit, an optional
 * caption and an optional expandable footnote. The constructor injects its dependencies through a
 * Dagger component, so they are ready before setData runs. The first setData call builds an
 * AdapterLinear over the root LinearLayout, with separators in the old separator colour. Later
 * calls pass the new list to refresh instead of building a new adapter.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsComponent;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class BlockTariffConfigOptions extends BlockFeature {

    @Inject protected FeatureTrackerDataApi trackerApi;
    @Inject protected BlockTariffNoteDependencyProvider blockTariffNoteDependencyProvider;

    private AdapterLinear<EntityTariffRatePlanParam> adapterOptions;

    public BlockTariffConfigOptions(Activity activity, View view, Group group, BlockTariffConfigOptionsDependencyProvider dependencyProvider) {
        super(activity, view, group);

        BlockTariffConfigOptionsComponent component
                = BlockTariffConfigOptionsComponent.create(dependencyProvider);

        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_options;
    }

    public void setData(List<EntityTariffRatePlanParam> options) {
        // Only the first call creates the adapter and its item binder; every later call goes to
        // refresh.
        if (adapterOptions == null) {
            adapterOptions = new AdapterLinear<EntityTariffRatePlanParam>(activity, (LinearLayout) getView())
                .setSeparator(getResColor(R.color.uikit_old_separator_line), true, false)
                .init(options, R.layout.tariffs_item_info_option, (option, view) -> {
                    KitTextViewHelper.setHtmlText((TextView) view.findViewById(R.id.name), option.getTitle());
                    ((TextView) view.findViewById(R.id.value)).setText(option.getValueUnit());

                    TextView tvCaption = view.findViewById(R.id.caption);
                    // The caption text is set only when the item has one, and visibility follows
                    // the same check, so items without a caption hide the caption view.
                    if (option.hasCaption()) {
                        KitTextViewHelper.setHtmlText(tvCaption, option.getCaption());
                    }
                    visible(tvCaption, option.hasCaption());

                    // Items with a footnote get a BlockTariffNote built on their own item view,
                    // with the shared more and hide strings as its expand and collapse titles.
                    // Items without a footnote get no note block.
                    if (option.hasFootnote()) {
                        new BlockTariffNote.Builder(activity, view, getGroup(), blockTariffNoteDependencyProvider)
                                .title(getResString(R.string.components_button_more), getResString(R.string.components_button_hide))
                                .note(option.getFootnote())
                                .build();
                    }
            });
        } else {
            adapterOptions.refresh(options);
        }

        // The block shows for any non-null list, including an empty one, and hides only when the
        // list is null.
        visible(options != null);
    }
}
