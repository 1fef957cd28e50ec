/*
 * Fills the block's injected fields from Dagger providers. The constructor or create() stores one
 * provider for each field. injectMembers then takes one value from each provider and assigns it
 * through a static helper that writes the field directly. This is why those fields in the block
 * are protected rather than private.
 */
package ru.quararo.otp.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockConfirmCodeImpl_MembersInjector implements MembersInjector<BlockConfirmCodeImpl> {
    private final Provider<FeatureTrackerDataApi> trackerProvider;

    private final Provider<ImagesApi> imagesApiProvider;

    private final Provider<ApiConfigProvider> apiConfigProvider;

    private final Provider<DataApi> dataApiProvider;

    private final Provider<AppConfigProvider> appConfigProvider;

    /**
     * The five providers are kept and only asked for values when injectMembers runs, so each
     * injection gets fresh values from them.
     */
    public BlockConfirmCodeImpl_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider, Provider<ApiConfigProvider> apiConfigProvider, Provider<DataApi> dataApiProvider, Provider<AppConfigProvider> appConfigProvider) {
        this.trackerProvider = trackerProvider;
        this.imagesApiProvider = imagesApiProvider;
        this.apiConfigProvider = apiConfigProvider;
        this.dataApiProvider = dataApiProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<BlockConfirmCodeImpl> create(
            Provider<FeatureTrackerDataApi> trackerProvider, 
            Provider<ImagesApi> imagesApiProvider, 
            Provider<ApiConfigProvider> apiConfigProvider, 
            Provider<DataApi> dataApiProvider, 
            Provider<AppConfigProvider> appConfigProvider) {
        return new BlockConfirmCodeImpl_MembersInjector(trackerProvider, imagesApiProvider, apiConfigProvider, dataApiProvider, appConfigProvider);
    }

    @Override
    public void injectMembers(BlockConfirmCodeImpl instance) {
        // The five fields are assigned in declaration order; none depends on another, so the order
        // has no effect.
        injectTracker(instance, trackerProvider.get());
        injectImagesApi(instance, imagesApiProvider.get());
        injectApiConfigProvider(instance, apiConfigProvider.get());
        injectDataApi(instance, dataApiProvider.get());
        injectAppConfig(instance, appConfigProvider.get());
    }

    /**
     * Each static helper can also be used on its own to set one field, for example in a test.
     */
    public static void injectTracker(BlockConfirmCodeImpl instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    public static void injectImagesApi(BlockConfirmCodeImpl instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }

    public static void injectApiConfigProvider(BlockConfirmCodeImpl instance, ApiConfigProvider apiConfigProvider) {
        instance.apiConfigProvider = apiConfigProvider;
    }

    public static void injectDataApi(BlockConfirmCodeImpl instance, DataApi dataApi) {
        instance.dataApi = dataApi;
    }

    public static void injectAppConfig(BlockConfirmCodeImpl instance, AppConfigProvider appConfig) {
        instance.appConfig = appConfig;
    }
}
