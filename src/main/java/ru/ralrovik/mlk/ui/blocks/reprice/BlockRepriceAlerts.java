/*
 * Shows at most one alert for the reprice detail screen, loaded by LoaderAlerts and reloaded
 * either through refresh or by pull-to-refresh.
 */
package ru.ralrovik.mlk.ui.blocks.reprice;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;
import ru.ralrovik.mlk.ui.blocks.common.BlockAlertsNewDesign;

public class BlockRepriceAlerts extends BlockAlertsNewDesign {

    private static final int ALERTS_COUNT_TO_SHOW = 1;

    private LoaderAlerts loader;

    public void refresh() {
        loader.refresh();
    }

    public BlockRepriceAlerts(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        initLoader();
    }

    private void initLoader() {
        loader = new LoaderAlerts()
                .setScreenRepriceDetail()
                .limitedAlertsCount(ALERTS_COUNT_TO_SHOW);
        // Every delivery ends the refresh indicator through ptrSuccess, even when data is null;
        // only non-null data replaces the shown alerts.
        loader.setSubscriber(getTag()).start(getDisposer(), data -> {
            ptrSuccess();
            if (data != null) {
                setAlerts(data);
            }
        });

        // The pull-to-refresh callback only re-triggers the loader, and the result arrives through
        // the subscriber above.
        ptrInit(null, () -> {
            loader.refresh();
            return 1;
        });
    }

}
