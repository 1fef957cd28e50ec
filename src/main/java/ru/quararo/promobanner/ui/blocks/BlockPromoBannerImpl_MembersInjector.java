/*
 * Fills BlockPromoBannerImpl's three @Inject fields from Dagger Providers. injectMembers calls
 * get() on each provider in turn and hands the value to a static setter. The static setters assign
 * the protected fields directly, which works because this class is in the same package as the
 * block.
 */
package ru.quararo.promobanner.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.promobanner.logic.actions.ActionPromoBanner;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockPromoBannerImpl_MembersInjector implements MembersInjector<BlockPromoBannerImpl> {
    private final Provider<ActionPromoBanner> actionPromoBannerProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    private final Provider<ImagesApi> imagesApiProvider;

    public BlockPromoBannerImpl_MembersInjector(Provider<ActionPromoBanner> actionPromoBannerProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
        this.actionPromoBannerProvider = actionPromoBannerProvider;
        this.trackerProvider = trackerProvider;
        this.imagesApiProvider = imagesApiProvider;
    }

    public static MembersInjector<BlockPromoBannerImpl> create(Provider<ActionPromoBanner> actionPromoBannerProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
        return new BlockPromoBannerImpl_MembersInjector(actionPromoBannerProvider, trackerProvider, imagesApiProvider);
    }

    /**
     * Calls each provider's get() once per injected instance, in the order action, tracker, images
     * API; whether the values are shared between blocks depends on the providers' scope.
     */
    @Override
    public void injectMembers(BlockPromoBannerImpl instance) {
        injectActionPromoBanner(instance, actionPromoBannerProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectImagesApi(instance, imagesApiProvider.get());
    }

    public static void injectActionPromoBanner(BlockPromoBannerImpl instance, ActionPromoBanner actionPromoBanner) {
        instance.actionPromoBanner = actionPromoBanner;
    }

    public static void injectTracker(BlockPromoBannerImpl instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    public static void injectImagesApi(BlockPromoBannerImpl instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }
}
