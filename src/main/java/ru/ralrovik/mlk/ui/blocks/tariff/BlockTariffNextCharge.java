/*
 * Fills the next-charge tariff block from one EntityTariffNextCharge: the builder stores the
 * entity, build hands it to the block, and init writes the charge date and price and then sets up
 * an info icon that opens a tooltip. A null entity hides the whole block instead.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffNextCharge;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.popups.PopupTooltip;

public class BlockTariffNextCharge extends Block {

    private EntityTariffNextCharge data;

    private BlockTariffNextCharge(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * The builder accepts null data, so this branch is the only guard. With data, the texts are
     * filled and the block is shown; without it, the block is gone and no view is touched.
     */
    private BlockTariffNextCharge init() {
        if (data != null) {
            ((TextView) findView(R.id.nearest_debit)).setText(data.getChargeDate());
            ((TextView) findView(R.id.debit)).setText(data.getPrice());

            initInfoView();

            visible();
        } else {
            gone();
        }

        return this;
    }

    /**
     * The info icon is shown and made clickable only when the entity has both a title and a
     * caption, and a click toggles a tooltip anchored on that same icon.
     */
    private void initInfoView() {
        View findView = findView(R.id.info_view);
        boolean visible = data.hasTitle() && data.hasCaption();

        if (data.hasTitle() && data.hasCaption()) {
            findView(R.id.info_view).setOnClickListener(v -> new PopupTooltip(activity, getGroup(), getView(), tracker)
                    .setTitle(data.getTitle())
                    .setText(data.getCaption())
                    .setCloseIcon(R.drawable.ic_close_white)
                    .setCloseIconColor(R.color.black_light)
                    .toggle(findView));
        }

        visible(findView, visible);
    }

    public static class Builder extends BaseBlockBuilder<BlockTariffNextCharge> {

        private EntityTariffNextCharge data;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder data(EntityTariffNextCharge data) {
            this.data = data;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        public BlockTariffNextCharge build() {
            super.build();
            BlockTariffNextCharge block = new BlockTariffNextCharge(activity, view, group, tracker);
            // Set before init, which reads it.
            block.data = data;
            return block.init();
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_next_charge;
    }
}
