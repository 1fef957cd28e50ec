/*
 * Implements the item block's dependency provider. It forwards the tracker and images calls to the
 * shared TariffsDependencyProvider and hands out the two sub-block providers through Lazy
 * wrappers. As a result, the note and configurations providers are only obtained when a caller
 * first asks for them.
 */
package ru.quararo.tariffs.di.ui.blocks.item;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffItemDependencyProviderImpl implements BlockTariffItemDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;
    /**
     * Kept in a dagger Lazy, so the note provider is obtained on the first call to
     * blockNoteDependencyProvider. Later calls return that same instance.
     */
    private final Lazy<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider;
    private final Lazy<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider;

    @Inject
    public BlockTariffItemDependencyProviderImpl(
            TariffsDependencyProvider dependencyProvider,
            Lazy<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider,
            Lazy<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockNoteDependencyProvider = blockNoteDependencyProvider;
        this.blockTariffConfigurationsDependencyProvider = blockTariffConfigurationsDependencyProvider;
    }

    @Override
    public BlockTariffNoteDependencyProvider blockNoteDependencyProvider() {
        // The first call here triggers the deferred lookup. When called from a component's inject,
        // that lookup happens during injection rather than when this object is built.
        return blockNoteDependencyProvider.get();
    }

    @Override
    public BlockTariffConfigurationsDependencyProvider blockTariffConfigurationsDependencyProvider() {
        return blockTariffConfigurationsDependencyProvider.get();
    }

    @Override
    public ImagesApi imagesApi() {
        // Nothing is stored here: each call asks the shared provider again and passes on whatever
        // it returns at that moment.
        return dependencyProvider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
