/*
 * Supplies ScreenServicesCategoryDigitalShelf with its injected fields, taking each value from a
 * Provider. On every injectMembers call each provider is asked for an instance once, and the
 * values are assigned in order: status-bar colour provider through the base-class injector, then
 * loader, tracker and image API. The single-field static injectors write the screen's protected
 * fields directly, which the shared package allows.
 */
package ru.quararo.services.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.logic.loaders.LoaderServicesCategory;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenServicesCategoryDigitalShelf_MembersInjector implements MembersInjector<ScreenServicesCategoryDigitalShelf> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

    private final Provider<LoaderServicesCategory> loaderProvider;

    private final Provider<FeatureTrackerDataApi> trackerProvider;

    private final Provider<ImagesApi> imagesApiProvider;

    /**
     * The constructor just keeps the providers; values are requested only during injection.
     */
    public ScreenServicesCategoryDigitalShelf_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<LoaderServicesCategory> loaderProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.loaderProvider = loaderProvider;
        this.trackerProvider = trackerProvider;
        this.imagesApiProvider = imagesApiProvider;
    }

    /**
     * Static factory, the same as calling the constructor.
     */
    public static MembersInjector<ScreenServicesCategoryDigitalShelf> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<LoaderServicesCategory> loaderProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
        return new ScreenServicesCategoryDigitalShelf_MembersInjector(statusBarColorProvider, loaderProvider, trackerProvider, imagesApiProvider);
    }

    /**
     * A fresh get per call means instance sharing between screens follows each provider's own
     * scoping.
     */
    @Override
    public void injectMembers(ScreenServicesCategoryDigitalShelf instance) {
        // The inherited status-bar colour field is filled first, through the ScreenFeature
        // injector.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        injectLoader(instance, loaderProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectImagesApi(instance, imagesApiProvider.get());
    }

    public static void injectLoader(ScreenServicesCategoryDigitalShelf instance, LoaderServicesCategory loader) {
        instance.loader = loader;
    }

    public static void injectTracker(ScreenServicesCategoryDigitalShelf instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    public static void injectImagesApi(ScreenServicesCategoryDigitalShelf instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }
}
