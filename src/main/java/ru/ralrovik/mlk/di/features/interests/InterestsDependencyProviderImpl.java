/*
 * Supplies the interests feature with the shared services it needs, holding each as a Dagger Lazy
 * so nothing is resolved until the feature first asks for it. Most accessors just call get() on
 * the matching Lazy. The exceptions are appContext, which derives the Context from the router's
 * current activity, and screenResultNewDesignDependencyProvider, which builds a fresh helper
 * around the status bar color service. When built through its factory, each Lazy is memoized, so
 * repeated calls return the same instance for the lifetime of this object.
 */
package ru.ralrovik.mlk.di.features.interests;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProviderImpl;
import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.interests.ui.navigation.InterestsOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class InterestsDependencyProviderImpl implements InterestsDependencyProvider {

    /**
     * Each field is read only through get(), which resolves the dependency on demand, so a failure
     * while building one of them surfaces at the accessor call rather than when this provider is
     * constructed.
     */
    private final Lazy<FeatureRouter> router;
    private final Lazy<InterestsOuterNavigation> outerNavigation;
    private final Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    private final Lazy<FeatureProfileDataApi> profileApi;
    private final Lazy<FeatureTrackerDataApi> trackerApi;
    private final Lazy<FeatureStoriesPresentationApi> storiesPresentationApi;
    private final Lazy<SpStorageApi> spStorageApi;
    private final Lazy<DataApi> dataApi;
    private final Lazy<ImagesApi> imagesApi;
    private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    private final Lazy<LoyaltyApi> loyaltyApi;

    /**
     * Only stores the Lazy handles and calls none of them, so building this provider creates none
     * of the services it hands out.
     */
    @Inject
    public InterestsDependencyProviderImpl(
            Lazy<FeatureRouter> router,
            Lazy<InterestsOuterNavigation> outerNavigation,
            Lazy<LoadDataStrategySettings> loadDataStrategySettings,
            Lazy<FeatureProfileDataApi> profileApi,
            Lazy<FeatureTrackerDataApi> trackerApi,
            Lazy<FeatureStoriesPresentationApi> storiesPresentationApi,
            Lazy<SpStorageApi> spStorageApi,
            Lazy<DataApi> dataApi,
            Lazy<ImagesApi> imagesApi,
            Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
            Lazy<LoyaltyApi> loyaltyApi
    ) {
        this.router = router;
        this.outerNavigation = outerNavigation;
        this.loadDataStrategySettings = loadDataStrategySettings;
        this.profileApi = profileApi;
        this.trackerApi = trackerApi;
        this.storiesPresentationApi = storiesPresentationApi;
        this.spStorageApi = spStorageApi;
        this.dataApi = dataApi;
        this.imagesApi = imagesApi;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
        this.loyaltyApi = loyaltyApi;
    }

    @Override
    public Context appContext() {
        // Resolves the router first, then asks its current activity for the application Context,
        // so this needs an activity attached to the router at call time. Returning the application
        // context rather than the activity means callers that keep it do not hold that activity
        // alive.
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
    public LoyaltyApi loyaltyApi() {
        return loyaltyApi.get();
    }

    @Override
    public InterestsOuterNavigation outerNavigation() {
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
        // Not cached: every call builds a new ScreenResultNewDesignDependencyProviderImpl, though
        // the status bar color service it receives comes from the same Lazy each time.
        return new ScreenResultNewDesignDependencyProviderImpl(statusBarColor());
    }

    @Override
    public SpStorageApi spStorageApi() {
        return spStorageApi.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        // Also feeds screenResultNewDesignDependencyProvider, so both hand out whatever this one
        // Lazy resolves to.
        return statusBarColorProviderApi.get();
    }

    @Override
    public FeatureStoriesPresentationApi storiesPresentationApi() {
        return storiesPresentationApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return trackerApi.get();
    }
}
