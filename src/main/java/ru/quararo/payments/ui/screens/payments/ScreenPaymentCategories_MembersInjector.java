/*
 * Fills the injectable fields of the flat categories screen. injectMembers first sets the status
 * bar color provider through the ScreenFeature injector. It then sets the tracker, images API and
 * category loader, each fetched with get() at the moment of injection. The static inject methods
 * write the protected fields directly and can also be called on their own with ready values.
 */
package ru.quararo.payments.ui.screens.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPaymentCategories_MembersInjector implements MembersInjector<ScreenPaymentCategories> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    private final Provider<ImagesApi> imagesApiProvider;
    private final Provider<LoaderFinanceCategories> loaderProvider;

    public ScreenPaymentCategories_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider, Provider<LoaderFinanceCategories> loaderProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.trackerProvider = trackerProvider;
        this.imagesApiProvider = imagesApiProvider;
        this.loaderProvider = loaderProvider;
    }

    public static MembersInjector<ScreenPaymentCategories> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider, Provider<LoaderFinanceCategories> loaderProvider) {
        return new ScreenPaymentCategories_MembersInjector(statusBarColorProvider, trackerProvider, imagesApiProvider, loaderProvider);
    }

    @Override
    public void injectMembers(ScreenPaymentCategories instance) {
        // The superclass field is set first, then this class's own fields in declaration order.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectImagesApi(instance, imagesApiProvider.get());
        // Unlike the single-category injector, this one resolves the loader eagerly. A loader
        // instance is therefore obtained during injection even if the user never pulls to refresh.
        injectLoader(instance, loaderProvider.get());
    }

    public static void injectTracker(ScreenPaymentCategories instance, FeatureTrackerDataApi tracker) {
        // The field is assigned directly, so it must stay non-private and in this package.
        instance.tracker = tracker;
    }

    public static void injectImagesApi(ScreenPaymentCategories instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }

    public static void injectLoader(ScreenPaymentCategories instance, LoaderFinanceCategories loader) {
        instance.loader = loader;
    }
}
