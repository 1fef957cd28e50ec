/*
 * Narrows the module-wide TariffsDependencyProvider to the configuration block's contract by
 * delegating trackerApi to it, so the block component cannot reach other module dependencies.
 */
package ru.quararo.tariffs.di.ui.blocks.configuration;

import javax.inject.Inject;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffConfigurationDependencyProviderImpl implements BlockTariffConfigurationDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public BlockTariffConfigurationDependencyProviderImpl(
            TariffsDependencyProvider dependencyProvider
    ) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // Each call is forwarded; nothing is stored here.
        return dependencyProvider.trackerApi();
    }
}
