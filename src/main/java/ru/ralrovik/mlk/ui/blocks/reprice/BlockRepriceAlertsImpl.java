/*
 * Shows at most one alert on the reprice detail screen, with pull-to-refresh. The constructor
 * injects the loader first and then configures it, because initLoader uses the injected field.
 * Each loader result ends the refresh indicator and replaces the shown alerts. Both the pull
 * gesture and the public refresh() call loader.refresh().
 */
package ru.ralrovik.mlk.ui.blocks.reprice;

import android.app.Activity;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.quararo.components.features.api.alerts.BlockRepriceAlerts;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.di.ui.blocks.reprice.BlockRepriceAlertsComponent;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;
import ru.ralrovik.mlk.ui.blocks.common.BlockAlertsNewDesign;

public class BlockRepriceAlertsImpl extends BlockAlertsNewDesign implements BlockRepriceAlerts {

    private static final int ALERTS_COUNT_TO_SHOW = 1;

    @Inject
    protected LoaderAlerts loader;

    public BlockRepriceAlertsImpl(Activity activity, ViewGroup root, Group group, TrackerApi tracker) {
        super(activity, root, group, tracker);
        // Must run before initLoader; until injection the loader field is null and configuring it
        // would fail.
        initDi();
        initLoader();
    }

    private void initDi() {
        BlockRepriceAlertsComponent.init(activity.getApplicationContext()).inject(this);
    }

    private void initLoader() {
        loader
                .setScreenRepriceDetail()
                .limitedAlertsCount(ALERTS_COUNT_TO_SHOW)
                .setSubscriber(getTag())
                .start(getDisposer(), data -> {
                    // Called before the null check, so the refresh indicator stops even when the
                    // loader delivers no data.
                    ptrSuccess();
                    if (data != null) {
                        setAlerts(data);
                    }
                });

        ptrInit(null, () -> {
            loader.refresh();
            return 1;
        });
    }

    public void refresh() {
        loader.refresh();
    }
}
