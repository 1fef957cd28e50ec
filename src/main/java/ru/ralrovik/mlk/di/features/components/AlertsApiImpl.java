/*
 * Exposes alert loading and alert UI blocks on top of one shared LoaderAlerts. The callback
 * methods configure the loader through its setter chain and then start it, handing the listener a
 * fresh list. loadAlerts instead sets the screen and returns an Observable from the same loader.
 * Because one loader instance serves all methods, each call configures it right before starting or
 * observing.
 */
package ru.ralrovik.mlk.di.features.components;

import android.app.Activity;
import android.view.ViewGroup;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.alerts.BlockAlerts;
import ru.quararo.components.features.api.alerts.BlockRepriceAlerts;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;
import ru.ralrovik.mlk.ui.blocks.common.BlockAlertsImpl;
import ru.ralrovik.mlk.ui.blocks.reprice.BlockRepriceAlertsImpl;

public class AlertsApiImpl implements AlertsApi {

    private final LoaderAlerts loaderAlerts;

    @Inject
    public AlertsApiImpl(LoaderAlerts loaderAlerts) {
        this.loaderAlerts = loaderAlerts;
    }

    @Override
    public void getAlerts(String screen, String subscriber, TasksDisposer disposer, IValueListener<List<EntityAlert>> listener) {
        // The result is copied into a new ArrayList so the listener gets its own list; a null
        // result is passed on as null, not as an empty list.
        loaderAlerts
                .setScreen(screen)
                .setSubscriber(subscriber)
                .start(disposer, value -> listener.value(value != null ? new ArrayList<>(value) : null));
    }

    @Override
    public void getAlertsForProfile(TasksDisposer disposer, IValueListener<List<EntityAlert>> listener) {
        // Uses the profile-settings preset instead of a screen and subscriber, with the same null
        // and copy handling.
        loaderAlerts
                .setScreenSettingsProfile()
                .start(disposer, value -> listener.value(value != null ? new ArrayList<>(value) : null));
    }

    @Override
    public BlockAlerts getBlockAlerts(Activity activity, ViewGroup container, Group group, TrackerApi tracker) {
        // Each call creates a new block bound to the given activity, container and tracker.
        return new BlockAlertsImpl(activity, container, group, tracker);
    }

    @Override
    public BlockRepriceAlerts getBlockAlertsForReprice(Activity activity, ViewGroup container, Group group, TrackerApi tracker) {
        // Same pattern as getBlockAlerts, but creates the reprice variant.
        return new BlockRepriceAlertsImpl(activity, container, group, tracker);
    }

    @Override
    public Observable<Resource<List<EntityAlert>>> loadAlerts(long code, boolean forceUpdate, String screen) {
        // The screen is set on the shared loader first, then code and forceUpdate are passed
        // through to the observable.
        return loaderAlerts.setScreen(screen).observeAlerts(code, forceUpdate);
    }
}
