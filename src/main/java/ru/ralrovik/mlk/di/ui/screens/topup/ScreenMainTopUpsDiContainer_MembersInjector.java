/*
 * Injects a ScreenMainTopUpsDiContainer. It keeps one provider per field, and injectMembers reads
 * the loader right away but wraps the three feature APIs in DoubleCheck.lazy handles. The static
 * inject methods write the protected fields directly, which works only because this class shares
 * the container's package. create and the constructor only store the four providers; nothing is
 * resolved until injectMembers runs.
 */
package ru.ralrovik.mlk.di.ui.screens.topup;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.ralrovik.mlk.logic.loaders.topup.LoaderTopUpInfo;

public final class ScreenMainTopUpsDiContainer_MembersInjector implements MembersInjector<ScreenMainTopUpsDiContainer> {
    private final Provider<LoaderTopUpInfo> loaderTopUpInfoProvider;

    private final Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider;

    private final Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

    private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

    public ScreenMainTopUpsDiContainer_MembersInjector(Provider<LoaderTopUpInfo> loaderTopUpInfoProvider,
            Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider,
            Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider,
            Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
        this.loaderTopUpInfoProvider = loaderTopUpInfoProvider;
        this.promoBannerDataApiProvider = promoBannerDataApiProvider;
        this.promoBannerPresentationApiProvider = promoBannerPresentationApiProvider;
        this.storiesApiProvider = storiesApiProvider;
    }

    public static MembersInjector<ScreenMainTopUpsDiContainer> create(
            Provider<LoaderTopUpInfo> loaderTopUpInfoProvider,
            Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider,
            Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider,
            Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
        return new ScreenMainTopUpsDiContainer_MembersInjector(loaderTopUpInfoProvider, promoBannerDataApiProvider, promoBannerPresentationApiProvider, storiesApiProvider);
    }

    /**
     * Fields are set in order, so if the loader provider throws, none of the four fields are
     * assigned. Every call builds new Lazy wrappers, so two injected containers never share a
     * lazily created API through this injector.
     */
    @Override
    public void injectMembers(ScreenMainTopUpsDiContainer instance) {
        // get() runs now, so the loader exists as soon as injection finishes.
        injectLoaderTopUpInfo(instance, this.loaderTopUpInfoProvider.get());
        // DoubleCheck.lazy defers the provider call until the first get() and then returns the
        // cached result on every later call, even across threads.
        injectPromoBannerDataApi(instance, DoubleCheck.lazy(this.promoBannerDataApiProvider));
        injectPromoBannerPresentationApi(instance, DoubleCheck.lazy(this.promoBannerPresentationApiProvider));
        injectStoriesApi(instance, DoubleCheck.lazy(this.storiesApiProvider));
    }

    /**
     * Can also be called on its own to replace just the loader, for example with a prepared
     * instance.
     */
    public static void injectLoaderTopUpInfo(ScreenMainTopUpsDiContainer instance,
            LoaderTopUpInfo loaderTopUpInfo) {
        instance.loaderTopUpInfo = loaderTopUpInfo;
    }

    public static void injectPromoBannerDataApi(ScreenMainTopUpsDiContainer instance,
            Lazy<FeaturePromoBannerDataApi> promoBannerDataApi) {
        instance.promoBannerDataApi = promoBannerDataApi;
    }

    public static void injectPromoBannerPresentationApi(ScreenMainTopUpsDiContainer instance,
            Lazy<FeaturePromoBannerPresentationApi> promoBannerPresentationApi) {
        instance.promoBannerPresentationApi = promoBannerPresentationApi;
    }

    public static void injectStoriesApi(ScreenMainTopUpsDiContainer instance,
            Lazy<FeatureStoriesPresentationApi> storiesApi) {
        instance.storiesApi = storiesApi;
    }
}
