/*
 * Fills the injectable fields of ScreenServicesCategoryCommon from four providers. injectMembers
 * asks each provider for an instance on every call and assigns the results in a fixed order: first
 * the status-bar colour provider through the ScreenFeature injector, then the loader, tracker and
 * image API. The static inject methods each assign one field and can be used on their own; they
 * write the screen's protected fields directly, which works because both classes are in the same
 * package.
 */
package ru.quararo.services.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.logic.loaders.LoaderServicesCategory;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenServicesCategoryCommon_MembersInjector implements MembersInjector<ScreenServicesCategoryCommon> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

    private final Provider<LoaderServicesCategory> loaderProvider;

    private final Provider<FeatureTrackerDataApi> trackerProvider;

    private final Provider<ImagesApi> imagesApiProvider;

    /**
     * Only stores the providers; nothing is requested from them until injectMembers runs.
     */
    public ScreenServicesCategoryCommon_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
                                                        Provider<LoaderServicesCategory> loaderProvider,
                                                        Provider<FeatureTrackerDataApi> trackerProvider,
                                                        Provider<ImagesApi> imagesApiProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.loaderProvider = loaderProvider;
        this.trackerProvider = trackerProvider;
        this.imagesApiProvider = imagesApiProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<ScreenServicesCategoryCommon> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<LoaderServicesCategory> loaderProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
        return new ScreenServicesCategoryCommon_MembersInjector(statusBarColorProvider, loaderProvider, trackerProvider, imagesApiProvider);
    }

    /**
     * get is called on each injection, so whether two screens share an instance depends on how
     * each provider scopes it.
     */
    @Override
    public void injectMembers(ScreenServicesCategoryCommon instance) {
        // The base-class field is set through the ScreenFeature injector, before this screen's own
        // three fields.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        injectLoader(instance, loaderProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectImagesApi(instance, imagesApiProvider.get());
    }

    public static void injectLoader(ScreenServicesCategoryCommon instance, LoaderServicesCategory loader) {
        instance.loader = loader;
    }

    public static void injectTracker(ScreenServicesCategoryCommon instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    public static void injectImagesApi(ScreenServicesCategoryCommon instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }
}
