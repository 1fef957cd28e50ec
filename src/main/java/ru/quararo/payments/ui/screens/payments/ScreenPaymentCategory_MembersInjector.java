/*
 * Fills the injectable fields of the single-category screen in the same order as the flat
 * categories injector. The status bar color provider is set through the ScreenFeature injector,
 * then the tracker and images API are resolved immediately. The loader is not resolved here: it is
 * wrapped in a DoubleCheck Lazy, so its Provider runs only when the screen first calls get(), and
 * that result is cached for later calls on the same Lazy.
 */
package ru.quararo.payments.ui.screens.payments;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPaymentCategory_MembersInjector implements MembersInjector<ScreenPaymentCategory> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    private final Provider<ImagesApi> imagesApiProvider;
    /**
     * The field holds a plain Provider, and the Lazy wrapper is created in injectMembers.
     */
    private final Provider<LoaderFinanceCategories> loaderFinanceCategoriesLazyProvider;

    public ScreenPaymentCategory_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider, Provider<LoaderFinanceCategories> loaderFinanceCategoriesLazyProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.trackerProvider = trackerProvider;
        this.imagesApiProvider = imagesApiProvider;
        this.loaderFinanceCategoriesLazyProvider = loaderFinanceCategoriesLazyProvider;
    }

    public static MembersInjector<ScreenPaymentCategory> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider, Provider<LoaderFinanceCategories> loaderFinanceCategoriesLazyProvider) {
        return new ScreenPaymentCategory_MembersInjector(statusBarColorProvider, trackerProvider, imagesApiProvider, loaderFinanceCategoriesLazyProvider);
    }

    @Override
    public void injectMembers(ScreenPaymentCategory instance) {
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectImagesApi(instance, imagesApiProvider.get());
        // Each injectMembers call makes its own Lazy, so two screens injected here get separate
        // Lazy wrappers. Within one screen, loadCategories keeps the resolved loader in its own
        // field anyway.
        injectLoaderFinanceCategoriesLazy(instance, DoubleCheck.lazy(loaderFinanceCategoriesLazyProvider));
    }

    public static void injectTracker(ScreenPaymentCategory instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    public static void injectImagesApi(ScreenPaymentCategory instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }

    /**
     * This static setter accepts any Lazy, for example one wrapping a loader that is already
     * prepared.
     */
    public static void injectLoaderFinanceCategoriesLazy(ScreenPaymentCategory instance, Lazy<LoaderFinanceCategories> loaderFinanceCategoriesLazy) {
        instance.loaderFinanceCategoriesLazy = loaderFinanceCategoriesLazy;
    }
}
