/*
 * Dagger members injector that fills the screen's injected fields from providers given at
 * construction. injectMembers sets the status bar color provider through the superclass injector,
 * then assigns the tracker, the images API and the finance categories loader. The loader provider
 * is wrapped in DoubleCheck.lazy, so the loader is built on the first get() and cached after that.
 * The static inject methods write the screen's protected fields directly, which works because both
 * classes share a package.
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

public final class ScreenPaymentCategoryNewDesign_MembersInjector implements MembersInjector<ScreenPaymentCategoryNewDesign> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    private final Provider<ImagesApi> imagesApiProvider;
    private final Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

    public ScreenPaymentCategoryNewDesign_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider, Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.trackerProvider = trackerProvider;
        this.imagesApiProvider = imagesApiProvider;
        this.loaderFinanceCategoriesProvider = loaderFinanceCategoriesProvider;
    }

    public static MembersInjector<ScreenPaymentCategoryNewDesign> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider, Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider) {
        return new ScreenPaymentCategoryNewDesign_MembersInjector(statusBarColorProvider, trackerProvider, imagesApiProvider, loaderFinanceCategoriesProvider);
    }

    @Override
    public void injectMembers(ScreenPaymentCategoryNewDesign instance) {
        // The inherited field is set through ScreenFeature's own injector, not assigned here.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectImagesApi(instance, imagesApiProvider.get());
        // Wrapping in DoubleCheck.lazy caches the first instance, so repeated
        // loaderFinanceCategories.get() calls on the screen reach one shared loader.
        injectLoaderFinanceCategories(instance, DoubleCheck.lazy(loaderFinanceCategoriesProvider));
    }

    /**
     * Static so other generated code can set the field on an instance without building this
     * injector.
     */
    public static void injectTracker(ScreenPaymentCategoryNewDesign instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    public static void injectImagesApi(ScreenPaymentCategoryNewDesign instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }

    public static void injectLoaderFinanceCategories(ScreenPaymentCategoryNewDesign instance, Lazy<LoaderFinanceCategories> loaderFinanceCategories) {
        instance.loaderFinanceCategories = loaderFinanceCategories;
    }
}
