/*
 * Backs the config-options block provider. The tracker API is taken from the tariffs-wide provider
 * on each call, while the note-block provider comes through a Lazy and is resolved only when first
 * requested.
 */
package ru.quararo.tariffs.di.ui.blocks.configOptions;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffConfigOptionsDependencyProviderImpl implements BlockTariffConfigOptionsDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;
    private final Lazy<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider;

    @Inject
    public BlockTariffConfigOptionsDependencyProviderImpl(TariffsDependencyProvider dependencyProvider,
                                                          Lazy<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockNoteDependencyProvider = blockNoteDependencyProvider;
    }

    @Override
    public BlockTariffNoteDependencyProvider blockTariffNoteDependencyProvider() {
        // With the DoubleCheck Lazy that the factory passes in, repeated calls return the note
        // provider created on the first call.
        return blockNoteDependencyProvider.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
