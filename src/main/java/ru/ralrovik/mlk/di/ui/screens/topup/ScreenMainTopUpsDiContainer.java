/*
 * Acts as the main top-ups screen's access point to its dependencies. The constructor builds the
 * component and injects itself, so all fields are set once construction returns. The top-up loader
 * is obtained eagerly, while the promo-banner and stories APIs are held as Lazy handles.
 */
package ru.ralrovik.mlk.di.ui.screens.topup;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.ralrovik.mlk.logic.loaders.topup.LoaderTopUpInfo;

public class ScreenMainTopUpsDiContainer {

    @Inject
    protected LoaderTopUpInfo loaderTopUpInfo;

    @Inject
    protected Lazy<FeaturePromoBannerDataApi> promoBannerDataApi;
    @Inject
    protected Lazy<FeaturePromoBannerPresentationApi> promoBannerPresentationApi;

    @Inject
    protected Lazy<FeatureStoriesPresentationApi> storiesApi;

    /**
     * If component creation or injection throws, the constructor fails and no partly filled
     * container escapes.
     */
    public ScreenMainTopUpsDiContainer(ScreenMainTopUpsDependencyProvider dependencyProvider) {
        ScreenMainTopUpsComponent.init(dependencyProvider).inject(this);
    }

    public LoaderTopUpInfo getLoaderTopUpInfo() {
        return loaderTopUpInfo;
    }

    /**
     * The first call creates the API through Lazy.get(), and later calls return that same
     * instance.
     */
    public FeaturePromoBannerDataApi getPromoBannerDataApi() {
        return promoBannerDataApi.get();
    }

    public FeaturePromoBannerPresentationApi getPromoBannerPresentationApi() {
        return promoBannerPresentationApi.get();
    }

    public FeatureStoriesPresentationApi getStoriesApi() {
        return storiesApi.get();
    }
}
