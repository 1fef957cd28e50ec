/*
 * Supplies the next-charge block's tracker and images APIs by delegating each call to a
 * TariffsDependencyProvider. This keeps the block's injector tied to a two-method interface
 * instead of the full tariffs provider.
 */
package ru.quararo.tariffs.di.ui.blocks.nextCharge;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffNextChargeDependencyProviderImpl implements BlockTariffNextChargeDependencyProvider {

    /**
     * Assigned once in the constructor; each accessor reads it again on every call and stores
     * nothing.
     */
    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public BlockTariffNextChargeDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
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
