/*
 * Supplies the services feature with the dependencies it asks for, each through a method of
 * ServicesDependencyProvider. Nearly every dependency is held as a dagger Lazy and resolved only
 * when its accessor is first called. Building this object therefore creates none of them, and a
 * dependency the feature never asks for is never created. Three accessors differ: appContext
 * derives the context from the router's activity, while screenResultDependencyProvider and
 * topUpApi construct a new object on each call.
 */
package ru.ralrovik.mlk.di.features.services;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.di.ui.screens.common.result.oldDesign.ScreenResultDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.oldDesign.ScreenResultDependencyProviderImpl;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.BalanceApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.api.RatingApi;
import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.navigation.ServicesOuterNavigation;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.components.TopUpApiImpl;

public class ServicesDependencyProviderImpl implements ServicesDependencyProvider {

    /**
     * Each field is a dagger Lazy, whose get() computes its value on first use and hands back that
     * same value on later calls. Repeated accessor calls therefore share one instance per field.
     */
    private final Lazy<NavigationController> navigationController;
    private final Lazy<FeatureRouter> router;
    private final Lazy<AppConfigProvider> appConfigProvider;
    private final Lazy<ApiConfigProvider> apiConfigProvider;
    private final Lazy<ServicesOuterNavigation> outerNavigation;
    private final Lazy<AppConfigApi> appConfigApi;
    private final Lazy<FeatureTrackerDataApi> trackerApi;
    private final Lazy<FeatureProfileDataApi> profileApi;
    private final Lazy<SpStorageApi> spStorageApi;
    private final Lazy<DataApi> dataApi;
    private final Lazy<ImagesApi> imagesApi;
    private final Lazy<IntentsApi> intentsApi;
    private final Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    private final Lazy<ZkzApi> zkzApi;
    private final Lazy<AgentEveApi> agentEveApi;
    private final Lazy<AlertsApi> alertsApi;
    private final Lazy<PersonalAccountApi> personalAccountApi;
    private final Lazy<BalanceApi> balanceApi;
    private final Lazy<FeatureStoriesPresentationApi> storiesPresentationApi;
    private final Lazy<RatingApi> ratingApi;
    private final Lazy<FeatureRoamingPresentationApi> roamingApi;

    /**
     * Only stores the twenty-two Lazy handles and resolves nothing. A failure while creating a
     * dependency surfaces at the first accessor call that needs it, not when this object is built.
     */
    @Inject
    public ServicesDependencyProviderImpl(Lazy<NavigationController> navigationController, Lazy<FeatureRouter> router, Lazy<AppConfigProvider> appConfigProvider, Lazy<ApiConfigProvider> apiConfigProvider, Lazy<ServicesOuterNavigation> outerNavigation, Lazy<AppConfigApi> appConfigApi, Lazy<FeatureTrackerDataApi> trackerApi, Lazy<FeatureProfileDataApi> profileApi, Lazy<SpStorageApi> spStorageApi, Lazy<DataApi> dataApi, Lazy<ImagesApi> imagesApi, Lazy<IntentsApi> intentsApi, Lazy<LoadDataStrategySettings> loadDataStrategySettings, Lazy<StatusBarColorProviderApi> statusBarColorProviderApi, Lazy<ZkzApi> zkzApi, Lazy<AgentEveApi> agentEveApi, Lazy<AlertsApi> alertsApi, Lazy<PersonalAccountApi> personalAccountApi, Lazy<BalanceApi> balanceApi, Lazy<FeatureStoriesPresentationApi> storiesPresentationApi, Lazy<RatingApi> ratingApi, Lazy<FeatureRoamingPresentationApi> roamingApi) {
        this.navigationController = navigationController;
        this.router = router;
        this.appConfigProvider = appConfigProvider;
        this.apiConfigProvider = apiConfigProvider;
        this.outerNavigation = outerNavigation;
        this.appConfigApi = appConfigApi;
        this.trackerApi = trackerApi;
        this.profileApi = profileApi;
        this.spStorageApi = spStorageApi;
        this.dataApi = dataApi;
        this.imagesApi = imagesApi;
        this.intentsApi = intentsApi;
        this.loadDataStrategySettings = loadDataStrategySettings;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
        this.zkzApi = zkzApi;
        this.agentEveApi = agentEveApi;
        this.alertsApi = alertsApi;
        this.personalAccountApi = personalAccountApi;
        this.balanceApi = balanceApi;
        this.storiesPresentationApi = storiesPresentationApi;
        this.ratingApi = ratingApi;
        this.roamingApi = roamingApi;
    }

    @Override
    public AgentEveApi agentEveApi() {
        return agentEveApi.get();
    }

    @Override
    public AlertsApi alertsApi() {
        return alertsApi.get();
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return apiConfigProvider.get();
    }

    @Override
    public AppConfigApi appConfigApi() {
        return appConfigApi.get();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return appConfigProvider.get();
    }

    @Override
    public Context appContext() {
        // Goes through router() rather than a stored context, so it resolves the router Lazy and
        // reads whatever activity the router holds at call time. The application context is
        // returned, not the activity itself.
        return router().getActivity().getApplicationContext();
    }


    @Override
    public BalanceApi balanceApi() {
        return balanceApi.get();
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return loadDataStrategySettings.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return imagesApi.get();
    }

    @Override
    public IntentsApi intentsApi() {
        return intentsApi.get();
    }

    @Override
    public NavigationController navigationController() {
        return navigationController.get();
    }

    @Override
    public ServicesOuterNavigation outerNavigation() {
        return outerNavigation.get();
    }

    @Override
    public PersonalAccountApi personalAccountApi() {
        return personalAccountApi.get();
    }

    /**
     * Accessor names don't always match field names: profileDataApi reads profileApi,
     * statusBarColor reads statusBarColorProviderApi and trackerDataApi reads trackerApi.
     */
    @Override
    public FeatureProfileDataApi profileDataApi() {
        return profileApi.get();
    }


    @Override
    public RatingApi ratingApi() {
        return ratingApi.get();
    }

    @Override
    public FeatureRoamingPresentationApi roamingApi() {
        return roamingApi.get();
    }

    @Override
    public FeatureRouter router() {
        // Also called internally by appContext, so the router is resolved by whichever of the two
        // runs first.
        return router.get();
    }

    @Override
    public ScreenResultDependencyProvider screenResultDependencyProvider() {
        // Unlike the Lazy-backed accessors, each call builds a new
        // ScreenResultDependencyProviderImpl. It goes through the public accessors, so the status
        // bar, tracker and rating Lazies are resolved here if they were not already.
        return new ScreenResultDependencyProviderImpl(statusBarColor(), trackerDataApi(), ratingApi());
    }

    @Override
    public SpStorageApi spStorageApi() {
        return spStorageApi.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        // Along with trackerDataApi and ratingApi, this is called by
        // screenResultDependencyProvider. Each new result provider therefore receives the same
        // cached instance rather than a fresh one.
        return statusBarColorProviderApi.get();
    }

    @Override
    public FeatureStoriesPresentationApi storiesPresentationApi() {
        return storiesPresentationApi.get();
    }

    @Override
    public TopUpApi topUpApi() {
        // Not injected: a new TopUpApiImpl is constructed on every call, so callers don't share
        // one instance.
        return new TopUpApiImpl();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return trackerApi.get();
    }

    @Override
    public ZkzApi zkzApi() {
        return zkzApi.get();
    }
}
