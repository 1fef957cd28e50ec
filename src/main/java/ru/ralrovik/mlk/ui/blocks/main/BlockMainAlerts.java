/*
 * Loads main-screen alerts into the inherited alerts view and supports pull-to-refresh. The
 * constructor calls initLoader, which subclasses may override. Each loader result ends the
 * pull-to-refresh state, and alerts are set only when data is non-null. Pulling to refresh calls
 * loader.refresh().
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;
import ru.ralrovik.mlk.ui.blocks.common.BlockAlerts;

public class BlockMainAlerts extends BlockAlerts {

    private LoaderAlerts loader;

    public void refresh() {
        // The loader stays null when an overriding initLoader skips this one, as the finance block
        // does for non-B2B profiles.
        if (loader != null) {
            loader.refresh();
        }
    }

    public BlockMainAlerts(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        // Runs during construction, so an override executes before the subclass constructor body.
        initLoader();
    }

    protected void initLoader() {
        loader = prepareLoader();
        loader
                .setSubscriber(getTag())
                .start(getDisposer(), data -> {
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

    /**
     * Overridden by subclasses to choose a different alerts screen.
     */
    protected LoaderAlerts prepareLoader() {
        return new LoaderAlerts().setScreenMain();
    }
}
