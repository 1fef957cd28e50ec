/*
 * Supplies the stories feature with app-level services through the StoriesDependencyProvider
 * interface, holding each service behind a Dagger Lazy so nothing is created when this object is
 * built. Dagger calls the @Inject constructor through StoriesDependencyProviderImpl_Factory,
 * passing one Lazy per dependency. Each accessor then calls get() on its Lazy: the first call
 * resolves the service, and later calls return that same instance. appContext is the only accessor
 * that derives its value, which it reaches through the router's activity.
 */
package ru.ralrovik.mlk.di.features.stories;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.ui.navigation.StoriesOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class StoriesDependencyProviderImpl implements StoriesDependencyProvider {
    /**
     * Also read by appContext, so the router is resolved by whichever of router() or appContext()
     * is called first.
     */
    private final Lazy<FeatureRouter> router;

    /**
     * Bound in StoriesModule.BaseBinds to StoriesOuterNavigationImpl, which asks Dagger for its
     * own FeatureRouter rather than using the router field here.
     */
    private final Lazy<StoriesOuterNavigation> outerNavigation;

    private final Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    private final Lazy<FeatureProfileDataApi> profileApi;
    private final Lazy<FeatureTrackerDataApi> trackerApi;

    private final Lazy<AppConfigProvider> appConfigProvider;
    private final Lazy<SpStorageApi> spStorageApi;
    private final Lazy<DataApi> dataApi;
    private final Lazy<ImagesApi> imagesApi;
    private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    private final Lazy<AppConfigApi> appConfigApi;
    private final Lazy<IntentsApi> intentsApi;

    /**
     * Only stores the Lazy handles and calls no get() here. A dependency that fails to build
     * therefore surfaces at its first accessor call, not when this provider is created.
     */
    @Inject
    public StoriesDependencyProviderImpl(
            Lazy<FeatureRouter> router,
            Lazy<StoriesOuterNavigation> outerNavigation,
            Lazy<LoadDataStrategySettings> loadDataStrategySettings,
            Lazy<FeatureProfileDataApi> profileApi,
            Lazy<FeatureTrackerDataApi> trackerApi,
            Lazy<AppConfigProvider> appConfigProvider,
            Lazy<SpStorageApi> spStorageApi,
            Lazy<DataApi> dataApi,
            Lazy<ImagesApi> imagesApi,
            Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
            Lazy<AppConfigApi> appConfigApi,
            Lazy<IntentsApi> intentsApi
    ) {
        this.router = router;
        this.outerNavigation = outerNavigation;
        this.loadDataStrategySettings = loadDataStrategySettings;
        this.profileApi = profileApi;
        this.trackerApi = trackerApi;
        this.appConfigProvider = appConfigProvider;
        this.spStorageApi = spStorageApi;
        this.dataApi = dataApi;
        this.imagesApi = imagesApi;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
        this.appConfigApi = appConfigApi;
        this.intentsApi = intentsApi;
    }

    @Override
    public AppConfigApi appConfigApi() {
        return appConfigApi.get();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return appConfigProvider.get();
    }

    /**
     * Derived rather than injected: it resolves the router, takes its current activity and returns
     * that activity's application Context. The router must hold an activity at call time, because
     * a null activity makes this throw NullPointerException.
     */
    @Override
    public Context appContext() {
        return router().getActivity().getApplicationContext();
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
    public StoriesOuterNavigation outerNavigation() {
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
    public SpStorageApi spStorageApi() {
        return spStorageApi.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return trackerApi.get();
    }
}
