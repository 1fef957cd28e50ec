/*
 * Renders tariff plan parameters as rows separated by lines, each with a title, a value with its
 * unit, an optional caption and an optional expandable footnote. The first setData call creates
 * the AdapterLinear along with its item binder and separator; later calls reuse it and only
 * refresh the data. The block's own visibility follows whether a list was passed at all.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTariffConfigOptions extends Block {

    /**
     * Created lazily on the first setData; once it is non-null, later calls go to refresh instead.
     */
    private AdapterLinear<EntityTariffRatePlanParam> adapterOptions;

    public BlockTariffConfigOptions(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public void setData(List<EntityTariffRatePlanParam> options) {

        if (adapterOptions == null) {
            adapterOptions = new AdapterLinear<EntityTariffRatePlanParam>(activity, (LinearLayout) getView())
                    .setSeparator(getResColor(R.color.separator_line), true, false)
                    .init(options, R.layout.item_tariff_info_option, (item, view1) -> {
                        KitTextViewHelper.setHtmlText(view1.findViewById(R.id.name), item.getTitle());

                        TextView value = view1.findViewById(R.id.value);
                        value.setText(item.getValueUnit());

                        TextView caption = view1.findViewById(R.id.caption);
                        // Caption text is set only when the item has one; the visible call below
                        // hides the caption view for items without it.
                        if (item.hasCaption()) {
                            KitTextViewHelper.setHtmlText(caption, item.getCaption());
                        }
                        visible(caption, item.hasCaption());

                        if(item.hasFootnote()) {
                            // A footnote adds a BlockTariffNote built on this same row view,
                            // toggled by the "more" and "hide" labels and sharing this block's
                            // group and tracker.
                            new BlockTariffNote.Builder(activity, view1, getGroup(), tracker)
                                    .title(getResString(R.string.button_more), getResString(R.string.button_hide))
                                    .note(item.getFootnote())
                                    .build();
                        }
                    });
        } else {
            adapterOptions.refresh(options);
        }

        // A null list hides the block; an empty but non-null list keeps it visible.
        visible(options != null);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_options;
    }
}
