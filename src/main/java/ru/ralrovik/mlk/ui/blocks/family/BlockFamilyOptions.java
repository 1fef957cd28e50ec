/*
 * Lists family option groups as expandable sections inside the block's root LinearLayout. Each
 * section lists its options with a name and an icon taken from the option's icon URL. The first
 * setGroups builds an adapter with separators and a per-group binder; later calls pass the new
 * list to that adapter's refresh. All expand listeners share the activeExpandable field, so that
 * opening a section collapses the one that was open before it. Builder.build creates the block,
 * copies in the optional Locators and then calls init, which takes the root view and may replace
 * its id.
 */
package ru.ralrovik.mlk.ui.blocks.family;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyOption;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyOptionsGroup;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockFamilyOptions extends Block {

    private LinearLayout container;
    private AdapterLinear<EntityFamilyOptionsGroup> adapterGroups;
    /**
     * The section that last reported a state other than 1; shared by every group's listener.
     */
    private ExpandableView activeExpandable;

    private Locators locators;

    private BlockFamilyOptions(Activity activity, View vg, Group group, TrackerApi tracker) {
        super(activity, vg, group, tracker);
    }

    private BlockFamilyOptions init() {
        // The root view must be a LinearLayout, or this cast throws ClassCastException.
        container = (LinearLayout) getView();

        if (locators != null) {
            initLocators();
        }
        return this;
    }

    private void initLocators() {
        container.setId(locators.idView);
    }

    @Override
    protected int getRootViewId() {
        return R.id.familyOptions;
    }

    public BlockFamilyOptions setGroups(List<EntityFamilyOptionsGroup> groups) {
        initGroups(groups);
        return this;
    }

    private void initGroups(List<EntityFamilyOptionsGroup> groups) {
        if (adapterGroups == null) {
            adapterGroups = new AdapterLinear<EntityFamilyOptionsGroup>(activity, container)
                    .setSeparator(getResColor(R.color.uikit_old_gray_bg), false, false)
                    .init(groups, R.layout.item_family_options_group, (group, view) -> {
                        ExpandableView expandable = view.findViewById(R.id.expandable);
                        expandable.setListener(state -> {
                            // State 1 is ignored and leaves activeExpandable unchanged.
                            if (state == 1) {
                                return;
                            }
                            // Example: section A is expanded and active, then B reports a state
                            // other than 1. A is a different, expanded view, so A collapses and B
                            // becomes active. If B reports again, nothing collapses because it is
                            // already the active one.
                            if (activeExpandable != null && activeExpandable != expandable && activeExpandable.isExpanded()) {
                                activeExpandable.collapse();
                            }
                            activeExpandable = expandable;
                        });

                        ((TextView) view.findViewById(R.id.title)).setText(group.getTitle());
                        ((ImageView) view.findViewById(R.id.icon)).setImageResource(group.getIcon());
                        initOptions(view.findViewById(R.id.content), group.getOptions());
                    });
            return;
        }

        adapterGroups.refresh(groups);
    }

    private void initOptions(LinearLayout content, List<EntityFamilyOption> options) {
        // Cleared first so that a rebound group view does not keep options from its earlier
        // binding.
        content.removeAllViews();

        new AdapterLinear<EntityFamilyOption>(activity, content)
                .setItemSpace(R.dimen.uikit_old_item_spacing_3x)
                .init(options, R.layout.item_family_option, (option, view) -> {
                    ((TextView) view.findViewById(R.id.text)).setText(option.getOptionName());
                    Images.svgUrl((ImageView) view.findViewById(R.id.icon), option.getOptionIconUrl());
                });
    }

    public static final class Builder extends Block.BaseBlockBuilder<BlockFamilyOptions> {

        private Locators locators;

        public Builder(Activity activity, View vg, Group group, TrackerApi tracker) {
            super(activity, vg, group, tracker);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(locators);
        }

        @Override
        public BlockFamilyOptions build() {
            super.build();
            BlockFamilyOptions block = new BlockFamilyOptions(activity, view, group, tracker);
            block.locators = locators;
            // init runs after locators are copied, so initLocators can apply the id to the root
            // view.
            return block.init();
        }
    }

    public static class Locators {

        final int idView;

        public Locators(int idView) {
            this.idView = idView;
        }
    }
}
