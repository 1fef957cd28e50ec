/*
 * Fills the configurations block's dependency provider from the tariffs-wide provider and two
 * lazily resolved child providers. The tracker API is fetched from TariffsDependencyProvider on
 * every call. The two child providers are held as Dagger Lazy values, so neither is created until
 * its accessor is first called.
 */
package ru.quararo.tariffs.di.ui.blocks.configurations;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurationB2b.BlockTariffConfigurationB2bDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffConfigurationsDependencyProviderImpl implements BlockTariffConfigurationsDependencyProvider {
	private final TariffsDependencyProvider dependencyProvider;
	/**
	 * Lazy defers creating the B2b provider until blockTariffConfigurationB2bDependencyProvider()
	 * runs. A Dagger Lazy computes its value once, so repeated calls on this instance return the
	 * same provider.
	 */
	private final Lazy<BlockTariffConfigurationB2bDependencyProvider> blockTariffConfigurationB2bDependencyProvider;
	private final Lazy<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider;

	@Inject
	public BlockTariffConfigurationsDependencyProviderImpl(TariffsDependencyProvider dependencyProvider, Lazy<BlockTariffConfigurationB2bDependencyProvider> blockTariffConfigurationB2bDependencyProvider, Lazy<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
		this.dependencyProvider = dependencyProvider;
		this.blockTariffConfigurationB2bDependencyProvider = blockTariffConfigurationB2bDependencyProvider;
		this.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
	}

	@Override
	public BlockTariffConfigurationB2bDependencyProvider blockTariffConfigurationB2bDependencyProvider() {
		return blockTariffConfigurationB2bDependencyProvider.get();
	}

	@Override
	public BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider() {
		return blockTariffConfigurationDependencyProvider.get();
	}

	@Override
	public FeatureTrackerDataApi trackerApi() {
		// Nothing is cached here; each call asks the tariffs provider again.
		return dependencyProvider.trackerApi();
	}


}
