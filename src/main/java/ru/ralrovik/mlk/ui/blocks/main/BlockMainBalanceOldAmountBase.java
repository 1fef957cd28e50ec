/*
 * Provides a base for balance amount sub-blocks. The abstract Builder collects a click listener, a
 * tracker click id and locators, lets the subclass create the instance through initBalanceAmount,
 * copies the values into it, and then calls init. init builds a BlockMainBalanceOldAmountInfo over
 * this block's own view. setInfoLeft and setInfoRight forward to it, so they work only after init.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.ui.blocks.Block;

@Deprecated
public abstract class BlockMainBalanceOldAmountBase extends Block {

    protected IValueListener<EntityBalance> listenerClick;
    protected Integer trackerClickId;
    protected BlockMainBalanceOldAmountInfo blockInfo;
    protected BlockMainBalanceOldAmountInfo.Locators locators;

    protected BlockMainBalanceOldAmountBase(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.main_balance_amount;
    }

    /**
     * Must run after listenerClick, trackerClickId and locators are set, because the info block
     * captures them here; build guarantees this order.
     */
    protected void init() {
        blockInfo = new BlockMainBalanceOldAmountInfo.Builder(activity, getView(), getGroup(), tracker)
                .locators(locators)
                .trackerClickId(trackerClickId)
                .listenerClick(listenerClick)
                .build();
    }

    BlockMainBalanceOldAmountBase setInfoLeft(Spannable infoText, View clipArea) {
        blockInfo.setInfoLeft(infoText, clipArea);
        return this;
    }

    BlockMainBalanceOldAmountBase setInfoRight(Spannable infoText, View clipArea) {
        blockInfo.setInfoRight(infoText, clipArea);
        return this;
    }

    public abstract static class Builder<T extends BlockMainBalanceOldAmountBase> extends BaseBlockBuilder<T> {

        private IValueListener<EntityBalance> listenerClick;
        private Integer trackerClickId;
        private BlockMainBalanceOldAmountInfo.Locators locators;

        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder<T> listenerClick(IValueListener<EntityBalance> listenerClick) {
            this.listenerClick = listenerClick;
            return this;
        }

        public Builder<T> trackerClickId(Integer trackerClickId) {
            this.trackerClickId = trackerClickId;
            return this;
        }

        public Builder<T> locators(BlockMainBalanceOldAmountInfo.Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        public T build() {
            // The subclass factory runs only after super.build, and init runs last, once the
            // copied fields are in place.
            super.build();
            T block = initBalanceAmount();
            block.listenerClick = listenerClick;
            block.trackerClickId = trackerClickId;
            block.locators = locators;
            block.init();
            return block;
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(listenerClick);
        }

        /**
         * Subclass hook that creates the concrete block, before the shared fields are assigned.
         */
        protected abstract T initBalanceAmount();
    }
}
