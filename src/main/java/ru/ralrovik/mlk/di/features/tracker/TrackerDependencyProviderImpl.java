/*
 * Supplies the tracker feature with a router, a status bar colour API, an app config and a tracker
 * data API. The first three are held as Lazy values, so nothing is resolved until the matching
 * accessor is first called. The data API is created anew on demand.
 */
package ru.ralrovik.mlk.di.features.tracker;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.di.TrackerDependencyProvider;
import ru.quararo.tracker.storage.data.TrackerDataApi;
import ru.ralrovik.mlk.storage.data.gateways.TrackerDataApiImpl;

public class TrackerDependencyProviderImpl implements TrackerDependencyProvider {

    private final Lazy<FeatureRouter> router;
    private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    private final Lazy<AppConfigProvider> appConfigProvider;

    @Inject
    public TrackerDependencyProviderImpl(
            Lazy<FeatureRouter> router,
            Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
            Lazy<AppConfigProvider> appConfigProvider) {
        this.router = router;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        // Resolves the app config on the first call; with the DoubleCheck wrapping used by the
        // factory, later calls return the same object.
        return appConfigProvider.get();
    }

    @Override
    public FeatureRouter router() {
        return router.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorApi() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public TrackerDataApi trackerDataApi() {
        // Constructed with new on every call, so two calls return two separate objects.
        return new TrackerDataApiImpl();
    }
}
