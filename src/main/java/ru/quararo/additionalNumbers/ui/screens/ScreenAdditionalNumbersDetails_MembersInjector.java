/*
 * Fills the injected fields of the details screen from five Providers. injectMembers first sets
 * the status bar color provider through the ScreenFeature injector, then assigns loader,
 * interactor, tracker and imagesApi. The static inject methods write the protected fields
 * directly, which works because they share the screen's package.
 */
package ru.quararo.additionalNumbers.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersManage;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbers;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenAdditionalNumbersDetails_MembersInjector implements MembersInjector<ScreenAdditionalNumbersDetails> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<LoaderAdditionalNumbers> loaderProvider;
    private final Provider<InteractorAdditionalNumbersManage> interactorProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    private final Provider<ImagesApi> imagesApiProvider;

    public ScreenAdditionalNumbersDetails_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<LoaderAdditionalNumbers> loaderProvider, Provider<InteractorAdditionalNumbersManage> interactorProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.loaderProvider = loaderProvider;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
        this.imagesApiProvider = imagesApiProvider;
    }

    public static MembersInjector<ScreenAdditionalNumbersDetails> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<LoaderAdditionalNumbers> loaderProvider, Provider<InteractorAdditionalNumbersManage> interactorProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
        return new ScreenAdditionalNumbersDetails_MembersInjector(statusBarColorProvider, loaderProvider, interactorProvider, trackerProvider, imagesApiProvider);
    }

    @Override
    public void injectMembers(ScreenAdditionalNumbersDetails instance) {
        // The inherited field is set first, and each Provider is asked once per call. Injecting a
        // second screen instance calls get() again.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        injectLoader(instance, loaderProvider.get());
        injectInteractor(instance, interactorProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectImagesApi(instance, imagesApiProvider.get());
    }

    /**
     * These static setters also serve other injectors that need to set a single field without
     * creating this class.
     */
    public static void injectLoader(ScreenAdditionalNumbersDetails instance, LoaderAdditionalNumbers loader) {
        instance.loader = loader;
    }

    public static void injectInteractor(ScreenAdditionalNumbersDetails instance, InteractorAdditionalNumbersManage interactor) {
        instance.interactor = interactor;
    }

    public static void injectTracker(ScreenAdditionalNumbersDetails instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    public static void injectImagesApi(ScreenAdditionalNumbersDetails instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }
}
