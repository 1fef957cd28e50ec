/*
 * Exposes the roaming feature's dependencies through RoamingDependencyProvider by handing out
 * objects held in injected Lazy and Provider fields. Field injection fills those fields after the
 * no-argument constructor runs, so every accessor assumes injection has finished before it is
 * called. Most accessors return a Lazy's value, which is resolved on first use and then kept by
 * that wrapper. profileDataApi and servicesDataApi instead ask a Provider on each request.
 * appContext and screenResultNewDesignDependencyProvider derive their results from other fields
 * rather than returning one directly.
 */
package ru.ralrovik.mlk.di.features.roaming;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProviderImpl;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.navigation.RoamingOuterNavigation;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class RoamingDependencyProviderImpl implements RoamingDependencyProvider {

    /**
     * Fields are protected, not private, so the members injector in this same package can assign
     * them directly.
     */
    @Inject
    protected Lazy<FeatureRouter> router;
    /**
     * A Provider rather than a Lazy, so each profileDataApi() call asks the binding again instead
     * of reusing one held value.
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
    protected Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    @Inject
    protected Lazy<DataApi> dataApi;
    @Inject
    protected Lazy<ImagesApi> imagesApi;
    @Inject
    protected Lazy<FeaturePromoBannerPresentationApi> promoBannerApi;
    @Inject
    protected Lazy<TopUpApi> topUpApi;
    @Inject
    protected Lazy<RoamingOuterNavigation> outerNavigation;
    /**
     * Also a Provider, so servicesDataApi() goes back to the binding on every call.
     */
    @Inject
    protected Provider<FeatureServicesDataApi> servicesDataApi;

    /**
     * All state arrives through field injection, so an instance built here has null fields until
     * the members injector has run.
     */
    @Inject
    public RoamingDependencyProviderImpl() {
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public FeatureServicesDataApi servicesDataApi() {
        return servicesDataApi.get();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return loadDataStrategySettings.get();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return profileApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return trackerDataApi.get();
    }

    @Override
    public TopUpApi topUpApi() {
        return topUpApi.get();
    }

    @Override
    public RoamingOuterNavigation outerNavigation() {
        return outerNavigation.get();
    }

    @Override
    public AlertsApi alertsApi() {
        return alertsApi.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorApi() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public FeatureRouter router() {
        return router.get();
    }

    @Override
    public Context appContext() {
        // Derives the application context from the activity held by the router, so calling this
        // resolves the router's Lazy as a side effect.
        return router.get().getActivity().getApplicationContext();
    }

    @Override
    public ImagesApi imagesApi() {
        return imagesApi.get();
    }

    @Override
    public ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider() {
        // Builds a new wrapper on every call and passes it the status bar colour API through
        // statusBarColorApi(), which resolves that Lazy.
        return new ScreenResultNewDesignDependencyProviderImpl(statusBarColorApi());
    }

    @Override
    public FeaturePromoBannerPresentationApi promoBannerApi() {
        return promoBannerApi.get();
    }
}
