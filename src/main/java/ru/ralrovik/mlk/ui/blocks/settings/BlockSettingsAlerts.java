/*
 * Alert list for the settings screen. Injection and loading start in the constructor. The loader
 * is injected first, then started for the settings screen. Each delivered list ends
 * pull-to-refresh and, when non-null, replaces the shown alerts. Pull-to-refresh and refresh()
 * both ask the same loader to reload.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import android.app.Activity;
import android.view.View;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.di.ui.blocks.settings.alerts.BlockSettingsAlertsComponent;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;
import ru.ralrovik.mlk.ui.blocks.common.BlockAlertsImpl;

public class BlockSettingsAlerts extends BlockAlertsImpl {

    @Inject
    protected LoaderAlerts loader;

    public BlockSettingsAlerts(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        // Must come before initLoader, which uses the injected loader.
        initDi();
        initLoader();
    }

    private void initDi() {
        BlockSettingsAlertsComponent.init(activity.getApplicationContext())
                .inject(this);
    }

    private void initLoader() {
        loader
                .setScreenSettings()
                .setSubscriber(getTag())
                .start(getDisposer(), list -> {
                    ptrSuccess();
                    // A null list only stops the refresh indicator and keeps the current alerts.
                    if (list != null) {
                        setAlertsImpl(list);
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
