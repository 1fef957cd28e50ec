/*
 * Supplies the privileges feature with the services it asks for, acting as its
 * PrivilegesDependencyProvider. Most services arrive as injected Lazy fields and are returned
 * through get(), so each is resolved only when first requested. The profile API comes from a
 * Provider instead and is requested anew on each call. Data, image and status-bar helpers are
 * built fresh on every call. Fields are set by member injection after the empty constructor runs,
 * so no method may be called until injection has finished.
 */
package ru.ralrovik.mlk.di.features.privileges;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProviderImpl;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.privileges.ui.navigation.PrivilegesOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl;

public class PrivilegesDependencyProviderImpl implements PrivilegesDependencyProvider {

    @Inject
    protected Lazy<FeatureRouter> router;

    @Inject
    protected Provider<FeatureProfileDataApi> profileApi;

    @Inject
    protected Lazy<LoadDataStrategySettings> loadDataStrategySettings;

    @Inject
    protected Lazy<FeatureTrackerDataApi> trackerDataApi;

    @Inject
    protected Lazy<TopUpApi> topUpApi;

    @Inject
    protected Lazy<SpStorageApi> spStorageApi;

    @Inject
    protected Lazy<ApiConfigProvider> apiConfigProvider;

    @Inject
    protected Lazy<AppConfigApi> appConfigApi;

    @Inject
    protected Lazy<PrivilegesOuterNavigation> outerNavigation;

    @Inject
    public PrivilegesDependencyProviderImpl() {}

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return apiConfigProvider.get();
    }

    @Override
    public AppConfigApi appConfigApi() {
        return appConfigApi.get();
    }

    @Override
    public Context appContext() {
        // Reaches the context through the router's current activity, so the router must already
        // hold an activity; it returns the application context, which outlives that activity.
        return router.get().getActivity().getApplicationContext();
    }

    @Override
    public DataApi dataApi() {
        // Not injected: a new DataApiImpl is built on each call, so separate callers never share
        // one.
        return new DataApiImpl();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return loadDataStrategySettings.get();
    }

    @Override
    public ImagesApi imagesApi() {
        // Like dataApi(), a fresh ImagesApiImpl is made per call.
        return new ImagesApiImpl();
    }

    @Override
    public PrivilegesOuterNavigation outerNavigation() {
        return outerNavigation.get();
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
    public ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider() {
        // Wraps a freshly created status-bar colour API from statusBarColorApi(), so each result
        // provider gets its own instance rather than one shared with other callers.
        return new ScreenResultNewDesignDependencyProviderImpl(statusBarColorApi());
    }

    @Override
    public SpStorageApi spStorageApi() {
        return spStorageApi.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorApi() {
        return new StatusBarColorProviderApiImpl();
    }

    @Override
    public TopUpApi topUpApi() {
        return topUpApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return trackerDataApi.get();
    }
}
