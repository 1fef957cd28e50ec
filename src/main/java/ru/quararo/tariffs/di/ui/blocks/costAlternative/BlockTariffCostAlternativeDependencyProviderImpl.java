/*
 * Satisfies the cost-alternative provider by forwarding both calls to the tariffs-wide
 * TariffsDependencyProvider given at construction. Nothing is cached, so each call returns
 * whatever that provider returns at that moment.
 */
package ru.quararo.tariffs.di.ui.blocks.costAlternative;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffCostAlternativeDependencyProviderImpl implements BlockTariffCostAlternativeDependencyProvider {
	/**
	 * Sole source of both APIs.
	 */
	private final TariffsDependencyProvider dependencyProvider;

	@Inject
	public BlockTariffCostAlternativeDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
		this.dependencyProvider = dependencyProvider;
	}

	@Override
	public ImagesApi imagesApi() {
		return dependencyProvider.imagesApi();
	}

	@Override
	public FeatureTrackerDataApi trackerApi() {
		return dependencyProvider.trackerApi();
	}
}
