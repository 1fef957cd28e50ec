/*
 * Fills the family info block from one EntityFamilyGeneral. It sets the HTML description and shows
 * it only when the family has one, then rebuilds the row of main options, each with an SVG icon
 * and a name. setFamily is the only entry and can be called again to refresh the content.
 */
package ru.ralrovik.mlk.ui.blocks.family;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGeneral;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyOption;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockFamilyInfo extends Block {

    public BlockFamilyInfo(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    private void init(EntityFamilyGeneral family) {
        TextView descr = findView(R.id.description);
        KitTextViewHelper.setHtmlText(descr, family.getDescription());
        visible(descr, family.hasDescription());

        LinearLayout options = findView(R.id.options);

        if (family.hasOptionsMain()) {
            options.removeAllViews();

            for (EntityFamilyOption option : family.getOptionsMain()) {
                // Each option gets its own inflated row.
                View view = inflate(R.layout.item_family_info_option, options);
                ImageView icon = view.findViewById(R.id.icon);
                Images.svgUrl(icon, option.getOptionIconUrl());
                TextView name = view.findViewById(R.id.name);
                name.setText(option.getOptionName());

                options.addView(view);
            }
        }

        visible(options, family.hasOptionsMain());
    }

    @Override
    protected int getRootViewId() {
        return R.id.familyInfo;
    }

    public BlockFamilyInfo setFamily(EntityFamilyGeneral family) {
        init(family);
        return this;
    }
}
