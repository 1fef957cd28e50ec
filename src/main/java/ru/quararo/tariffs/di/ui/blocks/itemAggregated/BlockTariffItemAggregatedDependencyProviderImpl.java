/*
 * Supplies the item-aggregated block's tracker and images APIs by forwarding each call to a wider
 * TariffsDependencyProvider. The block's injector then depends only on this two-method interface,
 * not on the whole tariffs provider.
 */
package ru.quararo.tariffs.di.ui.blocks.itemAggregated;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffItemAggregatedDependencyProviderImpl implements BlockTariffItemAggregatedDependencyProvider {

    /**
     * Set once in the constructor and read on every accessor call; neither accessor keeps the
     * result.
     */
    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public BlockTariffItemAggregatedDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return dependencyProvider.imagesApi();
    }
}
