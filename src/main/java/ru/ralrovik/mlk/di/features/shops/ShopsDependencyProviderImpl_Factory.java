/*
 * Creates ShopsDependencyProviderImpl from eight Providers. The factory holds only those Providers
 * and builds nothing up front. Each get() wraps every Provider in DoubleCheck.lazy and passes the
 * eight Lazy values, in constructor order, to newInstance, which calls the constructor. The
 * dependencies themselves are created only later, when the shops feature calls the matching
 * accessor on the provider object. create() is a static shortcut to the constructor, which takes
 * the same eight Providers in the same order.
 */
package ru.ralrovik.mlk.di.features.shops;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.LocationApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.shops.ui.navigation.ShopsOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ShopsDependencyProviderImpl_Factory implements Factory<ShopsDependencyProviderImpl> {
    /**
     * The fields follow the constructor order of ShopsDependencyProviderImpl: router, data,
     * location, tracker, profile, status bar, app config, outer navigation. The parameters of the
     * constructor, create() and newInstance() all keep this order.
     */
    private final Provider<FeatureRouter> routerProvider;

    private final Provider<DataApi> dataApiProvider;

    private final Provider<LocationApi> locationApiProvider;

    private final Provider<FeatureTrackerDataApi> trackerApiProvider;

    private final Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

    private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

    /**
     * Unlike its neighbours, this field's name has no Provider suffix, but it holds a Provider,
     * not the config object itself.
     */
    private final Provider<AppConfigProvider> appConfigProvider;

    private final Provider<ShopsOuterNavigation> outerNavigationProvider;

    /**
     * Only stores the eight Providers. None of them is called here, so building the factory
     * triggers no dependency creation.
     */
    public ShopsDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
                                               Provider<DataApi> dataApiProvider, Provider<LocationApi> locationApiProvider,
                                               Provider<FeatureTrackerDataApi> trackerApiProvider,
                                               Provider<FeatureProfileDataApi> featureProfileDataApiProvider,
                                               Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
                                               Provider<AppConfigProvider> appConfigProvider,
                                               Provider<ShopsOuterNavigation> outerNavigationProvider) {
        this.routerProvider = routerProvider;
        this.dataApiProvider = dataApiProvider;
        this.locationApiProvider = locationApiProvider;
        this.trackerApiProvider = trackerApiProvider;
        this.featureProfileDataApiProvider = featureProfileDataApiProvider;
        this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
        this.appConfigProvider = appConfigProvider;
        this.outerNavigationProvider = outerNavigationProvider;
    }

    @Override
    public ShopsDependencyProviderImpl get() {
        // Each call makes eight new Lazy wrappers, so every provider object from this factory
        // resolves and caches its own dependencies. Two such objects share a value only if the
        // bound Provider is scoped. DoubleCheck.lazy makes each wrapper call its Provider at most
        // once, even when several threads ask at the same time.
        return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(dataApiProvider), DoubleCheck.lazy(locationApiProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(featureProfileDataApiProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(appConfigProvider), DoubleCheck.lazy(outerNavigationProvider));
    }

    /**
     * Returns a new factory on every call and does not check or resolve any of the Providers.
     */
    public static ShopsDependencyProviderImpl_Factory create(Provider<FeatureRouter> routerProvider,
                                                             Provider<DataApi> dataApiProvider, Provider<LocationApi> locationApiProvider,
                                                             Provider<FeatureTrackerDataApi> trackerApiProvider,
                                                             Provider<FeatureProfileDataApi> featureProfileDataApiProvider,
                                                             Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
                                                             Provider<AppConfigProvider> appConfigProvider,
                                                             Provider<ShopsOuterNavigation> outerNavigationProvider) {
        return new ShopsDependencyProviderImpl_Factory(routerProvider, dataApiProvider, locationApiProvider, trackerApiProvider, featureProfileDataApiProvider, statusBarColorProviderApiProvider, appConfigProvider, outerNavigationProvider);
    }

    /**
     * Takes Lazy values that are already built, so a caller can supply its own wrappers. All eight
     * parameter types differ, so passing them in the wrong order fails to compile instead of
     * silently swapping dependencies.
     */
    public static ShopsDependencyProviderImpl newInstance(Lazy<FeatureRouter> router,
                                                          Lazy<DataApi> dataApi, Lazy<LocationApi> locationApi,
                                                          Lazy<FeatureTrackerDataApi> trackerApi,
                                                          Lazy<FeatureProfileDataApi> featureProfileDataApi,
                                                          Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
                                                          Lazy<AppConfigProvider> appConfigProvider,
                                                          Lazy<ShopsOuterNavigation> outerNavigation) {
        return new ShopsDependencyProviderImpl(router, dataApi, locationApi, trackerApi, featureProfileDataApi, statusBarColorProviderApi, appConfigProvider, outerNavigation);
    }
}
