/*
 * Supplies the reprice feature with app-wide services, each read through a handle that field
 * injection sets. The empty @Inject constructor lets Dagger create the object, and the factory or
 * members injector then fills every protected field. Calling an accessor before that step finds a
 * null field and throws NullPointerException. Most fields are Lazy: each service is resolved on
 * the first accessor call and then reused by this instance. The profile API is a plain Provider
 * and is asked again on every call.
 */
package ru.ralrovik.mlk.di.features.reprice;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.reprice.di.RepriceDependencyProvider;
import ru.quararo.reprice.ui.navigation.RepriceOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class RepriceDependencyProviderImpl implements RepriceDependencyProvider {

    @Inject
    protected Lazy<FeatureRouter> router;
    /**
     * Kept as a Provider rather than Lazy, so profileDataApi() never caches here; whether repeated
     * calls return the same object depends on how that binding is scoped.
     */
    @Inject
    protected Provider<FeatureProfileDataApi> profileApi;
    @Inject
    protected Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    @Inject
    protected Lazy<FeatureTrackerDataApi> trackerDataApi;
    @Inject
    protected Lazy<ApiConfigProvider> apiConfigProvider;
    @Inject
    protected Lazy<AlertsApi> alertsApi;
    @Inject
    protected Lazy<RepriceOuterNavigation> outerNavigation;
    @Inject
    protected Lazy<DataApi> dataApi;
    @Inject
    protected Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    @Inject
    protected Lazy<IntentsApi> intentsApi;

    @Inject
    public RepriceDependencyProviderImpl () {}

    @Override
    public Context appContext() {
        // Goes through the router's current activity, so getActivity() must return non-null at
        // call time or this chain throws NullPointerException; the first call also resolves the
        // lazy router.
        return router.get().getActivity().getApplicationContext();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return profileApi.get();
    }

    @Override
    public FeatureRouter router() {
        return router.get();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return loadDataStrategySettings.get();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return trackerDataApi.get();
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return apiConfigProvider.get();
    }

    @Override
    public AlertsApi alertsApi() {
        return alertsApi.get();
    }

    @Override
    public RepriceOuterNavigation outerNavigation() {
        return outerNavigation.get();
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorApi() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public IntentsApi intentsApi() {
        return intentsApi.get();
    }
}
