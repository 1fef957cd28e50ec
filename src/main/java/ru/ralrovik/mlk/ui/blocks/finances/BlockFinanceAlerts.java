/*
 * Alerts block for the finance screen, built on the mobile alerts block with two changes. The
 * loader is switched to the finance screen, and the block is shown and loaded only when the
 * profile is in the B2B segment. Its own DI component injects the loader and profile data. The
 * Builder treats the URL listener as a required field, copies its options onto a new block and
 * then runs init.
 */
package ru.ralrovik.mlk.ui.blocks.finances;

import android.app.Activity;
import android.view.View;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.di.ui.blocks.finances.BlockFinanceAlertsComponent;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileAlerts;

public class BlockFinanceAlerts extends BlockMobileAlerts {

    @Inject
    protected FeatureProfileDataApi profileDataApi;

    private BlockFinanceAlerts(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected void initDi() {
        BlockFinanceAlertsComponent.init(activity.getApplicationContext()).inject(this);
    }

    @Override
    protected BlockFinanceAlerts initLoader() {
        // For a non-B2B profile the block is hidden and the parent's loader set-up never runs, so
        // no alerts are requested.
        if (profileDataApi.isSegmentB2b()) {
            visible();
            super.initLoader();
        } else {
            gone();
        }
        return this;
    }

    @Override
    protected LoaderAlerts prepareLoader() {
        // Uses the injected loader inherited from the parent block.
        return loader.setScreenFinance();
    }

    public final static class Builder extends Block.BaseBlockBuilder<BlockFinanceAlerts> {

        private KitValueListener<String> urlListener;
        private boolean limitedCount;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder limitedCount(boolean limitedCount) {
            this.limitedCount = limitedCount;
            return this;
        }

        public Builder urlListener(KitValueListener<String> listener) {
            this.urlListener = listener;
            return this;
        }

        @Override
        public BlockFinanceAlerts build() {
            super.build();

            BlockFinanceAlerts block = new BlockFinanceAlerts(activity, view, group, tracker);

            block.limitedCount = limitedCount;
            block.setUrlListener(urlListener);

            // init is typed by the parent block, hence the cast back to this class.
            return (BlockFinanceAlerts) block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(urlListener);
        }
    }
}
