/*
 * Lists the three objects the configurations component hands to a BlockTariffConfigurations view:
 * a tracker API and the dependency providers for the B2b and plain configuration blocks.
 */
package ru.quararo.tariffs.di.ui.blocks.configurations;

import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurationB2b.BlockTariffConfigurationB2bDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffConfigurationsDependencyProvider {

	FeatureTrackerDataApi trackerApi();

	BlockTariffConfigurationB2bDependencyProvider blockTariffConfigurationB2bDependencyProvider();
	BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider();
}
