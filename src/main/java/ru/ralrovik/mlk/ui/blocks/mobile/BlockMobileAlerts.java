/*
 * Shows the mobile alerts block and fills it from a LoaderAlerts. The Builder collects an optional
 * limitedCount flag and a required urlListener, builds the block and calls init. init injects the
 * loader, then initLoader configures it and starts it with a callback that sets the alerts or
 * hides the alerts view. It also wires pull-to-refresh to the same loader. Each time the screen is
 * shown the loader is started again.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import android.app.Activity;
import android.view.View;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobileAlertsComponent;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockAlertsNewDesign;

public class BlockMobileAlerts extends BlockAlertsNewDesign {

    /**
     * Set by injection in initDi, then replaced in initLoader by whatever prepareLoader returns.
     */
    @Inject
    protected LoaderAlerts loader;

    /**
     * Copied from the Builder before init runs, so initLoader sees the final value.
     */
    protected boolean limitedCount;

    public static final class Builder extends Block.BaseBlockBuilder<BlockMobileAlerts> {

        private boolean limitedCount;
        private KitValueListener<String> urlListener;

        public Builder(Activity activity, View parentView, Group mainScreenGroup, TrackerApi trackerApi) {
            super(activity, parentView, mainScreenGroup, trackerApi);
        }

        @Override
        public BlockMobileAlerts build() {
            super.build();

            BlockMobileAlerts block = new BlockMobileAlerts(activity, view, group, tracker);
            block.limitedCount = limitedCount;
            block.setUrlListener(urlListener);

            // init must run after limitedCount and the url listener are assigned, because
            // initLoader reads limitedCount.
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only urlListener goes to the base required-field check, so limitedCount may stay at
            // its default false.
            return checkRequiredFields(urlListener);
        }

        public BlockMobileAlerts.Builder limitedCount(boolean limitedCount) {
            this.limitedCount = limitedCount;
            return this;
        }

        public Builder urlListener(KitValueListener<String> urlListener) {
            this.urlListener = urlListener;
            return this;
        }
    }

    protected BlockMobileAlerts(Activity activity, View view, Group screenGroup, TrackerApi trackerApi) {
        super(activity, view, screenGroup, trackerApi);
    }

    protected BlockMobileAlerts init() {
        initDi();
        // The injection step must come first: prepareLoader calls a method on the injected loader
        // field.
        initLoader();

        return this;
    }

    protected void initDi() {
        BlockMobileAlertsComponent.init(activity.getApplicationContext())
                .inject(this);
    }

    protected BlockMobileAlerts initLoader() {
        loader = prepareLoader();
        // The limit is applied before start, so the first load already uses it.
        if (limitedCount) {
            loader.limitedAlertsCount();
        }

        loader.setSubscriber(getTag())
                .start(getDisposer(), result -> {
                    // ptrSuccess runs for every result; a null result hides the alerts view so
                    // earlier alerts are not left on screen.
                    ptrSuccess();

                    if (result != null) {
                        setAlerts(result);
                    } else {
                        BlockMobileAlerts.this.gone(findView(R.id.alerts));
                    }
                });

        // Pull-to-refresh calls refresh on the same loader instance that start was called on.
        ptrInit(null, () -> {
            loader.refresh();
            return 1;
        });

        return this;
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // Each time the screen is shown the loader starts again, so the data is reloaded on every
        // show.
        reload();
    }

    protected LoaderAlerts prepareLoader() {
        return loader.setScreenMain();
    }

    /**
     * refresh and reload do nothing while loader is null, for example if they are called before
     * injection.
     */
    public void refresh() {
        if (loader != null) {
            loader.refresh();
        }
    }

    public void reload() {
        if (loader != null) {
            loader.start();
        }
    }
}
