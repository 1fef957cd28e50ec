/*
 * Supplies the promo banner feature with the app-level services it needs, through the dependency
 * provider interface that feature reads. The constructor only stores eight Dagger Lazy handles, so
 * no dependency is built until its accessor first calls get(). After that, the same Lazy handle
 * returns the same instance on every later call. The application context is not held at all; it is
 * derived from the router's current activity on each call.
 */
package ru.ralrovik.mlk.di.features.promobanner;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.promobanner.di.PromoBannerDependencyProvider;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class PromoBannerDependencyProviderImpl implements PromoBannerDependencyProvider {

    /**
     * Held as Lazy rather than as values, so building this provider does not force the router or
     * any other dependency to be created; each one is resolved on first use.
     */
    private final Lazy<FeatureRouter> router;
    private final Lazy<ApiConfigProvider> apiConfigProvider;
    private final Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    private final Lazy<FeatureTrackerDataApi> trackerApi;
    private final Lazy<FeatureProfileDataApi> profileApi;
    private final Lazy<DataApi> dataApi;
    private final Lazy<ImagesApi> imagesApi;
    private final Lazy<FeatureStoriesPresentationApi> storiesPresentationApi;

    @Inject
    public PromoBannerDependencyProviderImpl(Lazy<FeatureRouter> router,
                                             Lazy<ApiConfigProvider> apiConfigProvider,
                                             Lazy<LoadDataStrategySettings> loadDataStrategySettings,
                                             Lazy<FeatureTrackerDataApi> trackerApi,
                                             Lazy<FeatureProfileDataApi> profileApi,
                                             Lazy<DataApi> dataApi,
                                             Lazy<ImagesApi> imagesApi,
                                             Lazy<FeatureStoriesPresentationApi> storiesPresentationApi) {
        // The constructor does nothing but store the handles, so it cannot fail because a
        // dependency is expensive or not yet available.
        this.router = router;
        this.apiConfigProvider = apiConfigProvider;
        this.loadDataStrategySettings = loadDataStrategySettings;
        this.trackerApi = trackerApi;
        this.profileApi = profileApi;
        this.dataApi = dataApi;
        this.imagesApi = imagesApi;
        this.storiesPresentationApi = storiesPresentationApi;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return apiConfigProvider.get();
    }

    @Override
    public Context appContext() {
        // Goes through router() rather than the field, so the router is resolved on the first call
        // here. This needs getActivity() to return a non-null activity at call time, and it hands
        // back the application context instead of the activity itself.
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
    public FeatureProfileDataApi profileDataApi() {
        return profileApi.get();
    }

    @Override
    public FeatureRouter router() {
        // Shared with appContext(), so both read the router from the same Lazy handle and see one
        // router instance.
        return router.get();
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
