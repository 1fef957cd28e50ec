/*
 * Supplies the spending feature with the dependencies it takes from the rest of the app. Each one
 * is held as a dagger Lazy and is resolved only when its accessor is first called. Most accessors
 * just call get() on their Lazy, so repeated calls return the instance that Lazy already resolved.
 * Two accessors, screenResultNewDesignDependencyProvider and spStorageApi, instead build a new
 * object on every call.
 */
package ru.ralrovik.mlk.di.features.spending;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProviderImpl;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.DataSegmentApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.ui.navigation.SpendingOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl;

public class SpendingDependencyProviderImpl implements SpendingDependencyProvider {

    /**
     * Every dependency is wrapped in Lazy, so building this provider does not build the router,
     * data gateways or other features. Each is created on the first call of its accessor, and
     * under the Lazy contract later calls return that same instance.
     */
    private final Lazy<FeatureRouter> router;
    private final Lazy<DataApi> dataApi;
    private final Lazy<FeatureTrackerDataApi> trackerApi;
    private final Lazy<FeatureProfileDataApi> profileApi;
    private final Lazy<DataSegmentApi> dataSegmentApi;
    private final Lazy<SpendingOuterNavigation> outerNavigation;
    private final Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    private final Lazy<AppConfigApi> appConfigApi;

    /**
     * The assignments only store the Lazy wrappers Dagger passes in, so no dependency is resolved
     * while the constructor runs.
     */
    @Inject
    public SpendingDependencyProviderImpl(Lazy<FeatureRouter> router,
                                          Lazy<DataApi> dataApi,
                                          Lazy<FeatureTrackerDataApi> trackerApi,
                                          Lazy<FeatureProfileDataApi> profileApi,
                                          Lazy<DataSegmentApi> dataSegmentApi,
                                          Lazy<SpendingOuterNavigation> outerNavigation,
                                          Lazy<LoadDataStrategySettings> loadDataStrategySettings,
                                          Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
                                          Lazy<AppConfigApi> appConfigApi) {
        this.router = router;
        this.dataApi = dataApi;
        this.trackerApi = trackerApi;
        this.profileApi = profileApi;
        this.dataSegmentApi = dataSegmentApi;
        this.outerNavigation = outerNavigation;
        this.loadDataStrategySettings = loadDataStrategySettings;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
        this.appConfigApi = appConfigApi;
    }

    @Override
    public AppConfigApi appConfigApi() {
        return appConfigApi.get();
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public DataSegmentApi dataSegmentApi() {
        return dataSegmentApi.get();
    }

    @Override
    public SpendingOuterNavigation outerNavigation() {
        return outerNavigation.get();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return profileApi.get();
    }

    @Override
    public LoadDataStrategySettings provideStrategySettings() {
        return loadDataStrategySettings.get();
    }

    @Override
    public FeatureRouter router() {
        return router.get();
    }

    @Override
    public ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider() {
        // A new wrapper is built on every call. Its status bar color comes through
        // statusBarColor(), so every wrapper shares the single instance held by that Lazy.
        return new ScreenResultNewDesignDependencyProviderImpl(statusBarColor());
    }

    @Override
    public SpStorageApi spStorageApi() {
        // Unlike the other accessors, this does not come from the graph and is not cached: two
        // calls return two different SpStorageApiImpl objects.
        return new SpStorageApiImpl();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        // screenResultNewDesignDependencyProvider also reads this accessor, so changing what it
        // returns changes the color given to every result-screen provider too.
        return statusBarColorProviderApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return trackerApi.get();
    }
}
