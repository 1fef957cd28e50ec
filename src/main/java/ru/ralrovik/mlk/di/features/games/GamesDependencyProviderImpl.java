/*
 * Supplies the games feature with the host app's router, navigation, tracker, profile, storage,
 * image, loyalty, data-loading and status-bar services by implementing GamesDependencyProvider.
 * Every dependency arrives as a Dagger Lazy, so nothing is resolved when this object is built.
 * Each accessor calls get() on its Lazy, which resolves the binding on the first call and returns
 * that same object on later calls.
 */
package ru.ralrovik.mlk.di.features.games;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.ui.navigation.GamesOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class GamesDependencyProviderImpl implements GamesDependencyProvider {

    /**
     * There are ten lazy handles, one per accessor below. Field and accessor names do not always
     * match: profileApi backs profileDataApi, trackerApi backs trackerDataApi, and
     * statusBarColorProviderApi backs statusBarColor. Match them by type when editing.
     */
    private final Lazy<FeatureRouter> router;
    private final Lazy<GamesOuterNavigation> outerNavigation;
    private final Lazy<FeatureTrackerDataApi> trackerApi;
    private final Lazy<FeatureProfileDataApi> profileApi;
    private final Lazy<SpStorageApi> spStorageApi;
    private final Lazy<ImagesApi> imagesApi;
    private final Lazy<LoyaltyApi> loyaltyApi;
    private final Lazy<DataApi> dataApi;
    private final Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;

    /**
     * GamesDependencyProviderImpl_Factory.newInstance passes arguments in this exact order. Every
     * parameter has a distinct type, so reordering one side without the other fails to compile
     * rather than miswiring.
     */
    @Inject
    public GamesDependencyProviderImpl(
            Lazy<FeatureRouter> router,
            Lazy<GamesOuterNavigation> outerNavigation,
            Lazy<FeatureTrackerDataApi> trackerApi,
            Lazy<FeatureProfileDataApi> profileApi,
            Lazy<SpStorageApi> spStorageApi,
            Lazy<ImagesApi> imagesApi,
            Lazy<LoyaltyApi> loyaltyApi,
            Lazy<DataApi> dataApi,
            Lazy<LoadDataStrategySettings> loadDataStrategySettings,
            Lazy<StatusBarColorProviderApi> statusBarColorProviderApi) {
        this.router = router;
        this.outerNavigation = outerNavigation;
        this.trackerApi = trackerApi;
        this.profileApi = profileApi;
        this.spStorageApi = spStorageApi;
        this.imagesApi = imagesApi;
        this.loyaltyApi = loyaltyApi;
        this.dataApi = dataApi;
        this.loadDataStrategySettings = loadDataStrategySettings;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
    }

    @Override
    public DataApi dataApi() {
        // The first call builds DataApi through Dagger, so any failure in building it surfaces
        // here rather than when this provider is constructed.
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
    public LoyaltyApi loyaltyApi() {
        return loyaltyApi.get();
    }

    @Override
    public GamesOuterNavigation outerNavigation() {
        // In a graph that includes GamesModule, this resolves to GamesOuterNavigationImpl through
        // BaseBinds.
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
