/*
 * Shared base for the main balance blocks, holding the blockInfo child and the settings used to
 * build it. The generic Builder collects the click listener, tracker id and locators. Its build
 * asks the subclass for an instance through initBalanceAmount, copies the settings, then calls
 * init, which builds blockInfo from them. By default checkRequiredFields requires listenerClick,
 * and subclasses may relax this.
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

public abstract class BlockMainBalanceAmountBase extends Block {

    protected Integer trackerClickId;
    protected BlockMainBalanceAmountInfo.Locators locators;
    protected BlockMainBalanceAmountInfo blockInfo;
    protected IValueListener<EntityBalance> listenerClick;

    protected BlockMainBalanceAmountBase(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Overrides must call super first; every method using blockInfo depends on this call having
     * run.
     */
    protected void init() {
        blockInfo = new BlockMainBalanceAmountInfo.Builder(activity, view, getGroup(), tracker)
                .locators(locators)
                .trackerClickId(trackerClickId)
                .listenerClick(listenerClick)
                .build();
    }

    BlockMainBalanceAmountBase setInfoLeft(Spannable spannable, View view) {
        blockInfo.setInfoLeft(spannable, view);
        return this;
    }

    BlockMainBalanceAmountBase setInfoRight(Spannable spannable, View view) {
        blockInfo.setInfoRight(spannable, view);
        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.main_balance_amount;
    }

    public abstract static class Builder<T extends BlockMainBalanceAmountBase> extends BaseBlockBuilder<T> {

        private Integer trackerClickId;
        private BlockMainBalanceAmountInfo.Locators locators;
        private IValueListener<EntityBalance> listenerClick;

        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder<T> listenerClick(IValueListener<EntityBalance> listener) {
            this.listenerClick = listener;
            return this;
        }

        public Builder<T> trackerClickId(Integer trackingNameRes) {
            this.trackerClickId = trackingNameRes;
            return this;
        }

        public Builder<T> locators(BlockMainBalanceAmountInfo.Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // The base requires a click listener; both shown subclasses override this to return
            // true.
            return checkRequiredFields(this.listenerClick);
        }

        @Override
        public T build() {
            super.build();

            // The subclass creates the bare instance. Settings are copied before init because init
            // passes them into the info builder.
            T block = initBalanceAmount();
            block.listenerClick = listenerClick;
            block.trackerClickId = trackerClickId;
            block.locators = locators;
            block.init();

            return block;
        }

        protected abstract T initBalanceAmount();
    }
}
