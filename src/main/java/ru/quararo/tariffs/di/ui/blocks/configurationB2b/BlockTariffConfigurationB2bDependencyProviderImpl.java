/*
 * Narrows the module-wide TariffsDependencyProvider to the B2b configuration block's contract by
 * delegating trackerApi to it, so the block component cannot reach other module dependencies.
 */
package ru.quararo.tariffs.di.ui.blocks.configurationB2b;

import javax.inject.Inject;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffConfigurationB2bDependencyProviderImpl implements BlockTariffConfigurationB2bDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public BlockTariffConfigurationB2bDependencyProviderImpl(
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
