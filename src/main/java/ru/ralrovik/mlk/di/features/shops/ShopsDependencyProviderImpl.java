/*
 * Gives the shops feature its outside dependencies through the ShopsDependencyProvider interface.
 * All eight dependencies are held as Lazy and resolved only when the matching accessor is first
 * called. Building this object therefore does not create the router, data, location, tracker,
 * profile, status bar, config or navigation objects. Each accessor returns its Lazy's value, which
 * stays the same on repeated calls to the same provider object.
 */
package ru.ralrovik.mlk.di.features.shops;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.LocationApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.shops.di.ShopsDependencyProvider;
import ru.quararo.shops.ui.navigation.ShopsOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ShopsDependencyProviderImpl implements ShopsDependencyProvider {

    private final Lazy<FeatureRouter> router;
    private final Lazy<DataApi> dataApi;
    private final Lazy<LocationApi> locationApi;
    private final Lazy<FeatureTrackerDataApi> trackerApi;
    private final Lazy<FeatureProfileDataApi> featureProfileDataApi;
    private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    private final Lazy<AppConfigProvider> appConfigProvider;
    /**
     * Because the navigation is held lazily, this provider can exist before the shops navigation
     * is built; the navigation is created on the first outerNavigation() call.
     */
    private final Lazy<ShopsOuterNavigation> outerNavigation;

    @Inject
    public ShopsDependencyProviderImpl(Lazy<FeatureRouter> router, Lazy<DataApi> dataApi, Lazy<LocationApi> locationApi, Lazy<FeatureTrackerDataApi> trackerApi, Lazy<FeatureProfileDataApi> featureProfileDataApi, Lazy<StatusBarColorProviderApi> statusBarColorProviderApi, Lazy<AppConfigProvider> appConfigProvider, Lazy<ShopsOuterNavigation> outerNavigation) {
        this.router = router;
        this.dataApi = dataApi;
        this.locationApi = locationApi;
        this.trackerApi = trackerApi;
        this.featureProfileDataApi = featureProfileDataApi;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
        this.appConfigProvider = appConfigProvider;
        this.outerNavigation = outerNavigation;
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return appConfigProvider.get();
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public LocationApi locationApi() {
        return locationApi.get();
    }

    @Override
    public ShopsOuterNavigation outerNavigation() {
        return outerNavigation.get();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        // The accessor name differs from the field it reads: profileApi() returns the
        // featureProfileDataApi value.
        return featureProfileDataApi.get();
    }

    @Override
    public FeatureRouter router() {
        return router.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        // Returns the StatusBarColorProviderApi object itself, not a colour value.
        return statusBarColorProviderApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return trackerApi.get();
    }
}
