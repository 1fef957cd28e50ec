/*
 * Fills the injectable fields of any ScreenTariff, whatever navigation type it is parameterized
 * with, from four Providers. injectMembers sets the base class's status bar color provider first,
 * then the image API, the tracker and the block tariff dependency provider. All four providers are
 * called while injection runs, so every field holds a resolved object when injectMembers returns.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * The type parameter only follows the screen's navigation type so that one injector shape fits
 * every ScreenTariff<T>; no member uses T except in signatures.
 */
public final class ScreenTariff_MembersInjector<T extends ScreenTariff.Navigation> implements MembersInjector<ScreenTariff<T>> {
    private final Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider;
    private final Provider<ImagesApi> imagesApiProvider;
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<FeatureTrackerDataApi> trackerApiProvider;

    public ScreenTariff_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.imagesApiProvider = imagesApiProvider;
        this.trackerApiProvider = trackerApiProvider;
        this.blockTariffDependencyProvider = blockTariffDependencyProvider;
    }

    /**
     * Generic static factory, so the navigation type is inferred from the call site. It takes the
     * providers in the constructor's order.
     */
    public static <T extends ScreenTariff.Navigation> MembersInjector<ScreenTariff<T>> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider) {
        return new ScreenTariff_MembersInjector<>(statusBarColorProvider, imagesApiProvider, trackerApiProvider, blockTariffDependencyProvider);
    }

    /**
     * Static so the setter can be reused on its own, without an injector instance.
     */
    public static <T extends ScreenTariff.Navigation> void injectBlockTariffDependencyProvider(ScreenTariff<T> screenTariff, BlockTariffDependencyProvider blockTariffDependencyProvider) {
        screenTariff.blockTariffDependencyProvider = blockTariffDependencyProvider;
    }

    public static <T extends ScreenTariff.Navigation> void injectImagesApi(ScreenTariff<T> screenTariff, ImagesApi imagesApi) {
        screenTariff.imagesApi = imagesApi;
    }

    public static <T extends ScreenTariff.Navigation> void injectTrackerApi(ScreenTariff<T> screenTariff, FeatureTrackerDataApi trackerApi) {
        screenTariff.trackerApi = trackerApi;
    }

    @Override
    public void injectMembers(ScreenTariff<T> screenTariff) {
        // Base class field first, through the ScreenFeature injector, then the subclass fields.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(screenTariff, this.statusBarColorProvider.get());
        // Unlike the home internet options screen, the image API is resolved right away, not
        // wrapped in a Lazy.
        injectImagesApi(screenTariff, this.imagesApiProvider.get());
        injectTrackerApi(screenTariff, this.trackerApiProvider.get());
        injectBlockTariffDependencyProvider(screenTariff, this.blockTariffDependencyProvider.get());
    }
}
