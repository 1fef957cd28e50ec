/*
 * Injects fields of BlockPaymentsPanel through Dagger's MembersInjector. It holds providers for
 * ImagesApi and the tracker; injectMembers takes one value from each provider and writes it into
 * the panel's protected fields. The static inject methods assign a single field directly, which
 * compiles because this class shares the panel's package.
 */
package ru.quararo.payments.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockPaymentsPanel_MembersInjector implements MembersInjector<BlockPaymentsPanel> {
    private final Provider<ImagesApi> imagesApiProvider;

    private final Provider<FeatureTrackerDataApi> trackerProvider;

    public BlockPaymentsPanel_MembersInjector(Provider<ImagesApi> imagesApiProvider,
            Provider<FeatureTrackerDataApi> trackerProvider) {
        this.imagesApiProvider = imagesApiProvider;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<BlockPaymentsPanel> create(Provider<ImagesApi> imagesApiProvider,
            Provider<FeatureTrackerDataApi> trackerProvider) {
        return new BlockPaymentsPanel_MembersInjector(imagesApiProvider, trackerProvider);
    }

    @Override
    public void injectMembers(BlockPaymentsPanel instance) {
        // Both providers are asked again on every injectMembers call.
        injectImagesApi(instance, imagesApiProvider.get());
        injectTracker(instance, trackerProvider.get());
    }

    public static void injectImagesApi(BlockPaymentsPanel instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }

    public static void injectTracker(BlockPaymentsPanel instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }
}
