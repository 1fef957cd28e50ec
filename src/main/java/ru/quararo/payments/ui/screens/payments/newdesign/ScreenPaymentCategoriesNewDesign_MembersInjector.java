/*
 * Fills the four injectable fields of ScreenPaymentCategoriesNewDesign from providers given at
 * construction. injectMembers first sets the status bar color provider through the parent screen's
 * injector. It then resolves the tracker and image API at once, and wraps the category loader in
 * DoubleCheck.lazy so the loader is built on the screen's first get() and reused after that.
 */
package ru.quararo.payments.ui.screens.payments.newdesign;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPaymentCategoriesNewDesign_MembersInjector implements MembersInjector<ScreenPaymentCategoriesNewDesign> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    private final Provider<ImagesApi> imagesApiProvider;
    /**
     * Kept as a plain Provider; the laziness is added on each injection in injectMembers.
     */
    private final Provider<LoaderFinanceCategories> loaderProvider;

    public ScreenPaymentCategoriesNewDesign_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
            Provider<FeatureTrackerDataApi> trackerProvider,
            Provider<ImagesApi> imagesApiProvider, Provider<LoaderFinanceCategories> loaderProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.trackerProvider = trackerProvider;
        this.imagesApiProvider = imagesApiProvider;
        this.loaderProvider = loaderProvider;
    }

    public static MembersInjector<ScreenPaymentCategoriesNewDesign> create(Provider<StatusBarColorProviderApi> statusBarColorProvider,
            Provider<FeatureTrackerDataApi> trackerProvider,
            Provider<ImagesApi> imagesApiProvider,
            Provider<LoaderFinanceCategories> loaderProvider) {
        // Forwards its arguments unchanged to the constructor in the same order.
        return new ScreenPaymentCategoriesNewDesign_MembersInjector(statusBarColorProvider, trackerProvider, imagesApiProvider, loaderProvider);
    }

    public static void injectImagesApi(ScreenPaymentCategoriesNewDesign instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }

    /**
     * Stores the Lazy as given; the screen calls get() on it several times and expects the same
     * loader back each time.
     */
    public static void injectLoader(ScreenPaymentCategoriesNewDesign instance, Lazy<LoaderFinanceCategories> loader) {
        instance.loader = loader;
    }

    public static void injectTracker(ScreenPaymentCategoriesNewDesign instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    @Override
    public void injectMembers(ScreenPaymentCategoriesNewDesign instance) {
        // The status bar provider goes through the parent type's injector, while the remaining
        // fields are written by this class's own static methods.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectImagesApi(instance, imagesApiProvider.get());
        // A new DoubleCheck on each call gives each screen instance its own cached loader, unless
        // the provider itself returns a shared one.
        injectLoader(instance, DoubleCheck.lazy(loaderProvider));
    }
}
