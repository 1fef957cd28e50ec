/*
 * Supplies a details block's dependencies. The tracker and image APIs are forwarded to the
 * feature-wide TariffsDependencyProvider, and the note and caption-icon providers are handed out
 * through Lazy wrappers. Those nested providers are not built when this object is constructed,
 * only on the first call to their accessor.
 */
package ru.quararo.tariffs.di.ui.blocks.details;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffDetailsDependencyProviderImpl implements BlockTariffDetailsDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;
    /**
     * Held as Lazy so that a nested block's provider is created on first request rather than when
     * this provider is built. With the DoubleCheck-backed values the factory passes in, later
     * calls return the same object.
     */
    private final Lazy<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider;
    private final Lazy<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider;

    @Inject
    public BlockTariffDetailsDependencyProviderImpl(
            TariffsDependencyProvider dependencyProvider,
            Lazy<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider,
            Lazy<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockNoteDependencyProvider = blockNoteDependencyProvider;
        this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
    }

    @Override
    public BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider() {
        return blockTariffCaptionIconsDependencyProvider.get();
    }

    @Override
    public BlockTariffNoteDependencyProvider blockTariffNoteDependencyProvider() {
        return blockNoteDependencyProvider.get();
    }

    @Override
    public ImagesApi imagesApi() {
        // Nothing is cached here: each call asks the feature-wide provider again, so whether the
        // same object comes back depends entirely on that provider.
        return dependencyProvider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
