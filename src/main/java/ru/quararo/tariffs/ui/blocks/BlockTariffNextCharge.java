/*
 * Shows a tariff's next charge date and amount, and hides the whole block when no data was given.
 * The Builder copies the entity into a new block and calls init. init first injects the tracker
 * and image services through the DI component, then fills the two text views and sets up the
 * optional info icon. The icon opens a tooltip whose title and caption come from the same entity,
 * so data must be set before init runs.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.popups.PopupTooltip;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.blocks.nextCharge.BlockTariffNextChargeComponent;
import ru.quararo.tariffs.di.ui.blocks.nextCharge.BlockTariffNextChargeDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffNextCharge;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;

public class BlockTariffNextCharge extends BlockFeature {

    @Inject protected FeatureTrackerDataApi trackerApi;
    @Inject protected ImagesApi imagesApi;

    private EntityTariffNextCharge data;

    public static class Builder extends BaseBlock.BaseBlockBuilder<BlockTariffNextCharge> {

        private final BlockTariffNextChargeDependencyProvider dependencyProvider;

        private EntityTariffNextCharge data;

        public Builder(Activity activity, View blockOrParent, Group parent, BlockTariffNextChargeDependencyProvider dependencyProvider) {
            super(activity, blockOrParent, parent);

            this.dependencyProvider = dependencyProvider;
        }

        @Override
        public BlockTariffNextCharge build() {
            super.build();

            BlockTariffNextCharge block = new BlockTariffNextCharge(activity, view, group);
            // Must be assigned before init, because init reads data to decide between filling the
            // block and hiding it.
            block.data = data;

            return block.init(dependencyProvider);
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(dependencyProvider);
        }

        public Builder data(EntityTariffNextCharge data) {
            this.data = data;
            return this;
        }
    }

    private BlockTariffNextCharge(Activity activity, View view, Group parent) {
        super(activity, view, parent);
    }

    private BlockTariffNextCharge init(BlockTariffNextChargeDependencyProvider dependencyProvider) {
        // Injection runs first so that trackerApi and imagesApi are set before any tooltip can be
        // opened from the info icon.
        BlockTariffNextChargeComponent.create(dependencyProvider).inject(this);

        if (data != null) {
            ((TextView) findView(R.id.nearest_debit)).setText(data.getChargeDate());
            ((TextView) findView(R.id.debit)).setText(data.getPrice());

            initInfoView();
            visible();
        } else {
            // A null entity leaves the block gone instead of showing empty fields.
            gone();
        }

        return this;
    }

    private void initInfoView() {
        View infoView = findView(R.id.info_view);

        // The icon is shown and clickable only when both the title and the caption exist; if
        // either is missing, the icon is hidden and gets no listener.
        boolean hasInfoView = data.hasTitle() && data.hasCaption();

        if (data.hasTitle() && data.hasCaption()) {
            // Each click builds a tooltip with the entity's title and caption and toggles it
            // against the info view.
            findView(R.id.info_view).setOnClickListener(view -> new PopupTooltip(activity, getGroup(), getView(), trackerApi, imagesApi)
                    .setTitle(data.getTitle())
                    .setText(data.getCaption())
                    .setCloseIcon(R.drawable.uikit_old_ic_close_white)
                    .setCloseIconColor(R.color.uikit_old_black_light)
                    .toggle(infoView));
        }

        visible(infoView, hasInfoView);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_next_charge;
    }
}
