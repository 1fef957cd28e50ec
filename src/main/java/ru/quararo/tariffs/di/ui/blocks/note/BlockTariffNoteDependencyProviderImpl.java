/*
 * Supplies the note block's tracker API by delegating to a TariffsDependencyProvider, so the note
 * injector depends on this one-method interface alone.
 */
package ru.quararo.tariffs.di.ui.blocks.note;

import javax.inject.Inject;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffNoteDependencyProviderImpl implements BlockTariffNoteDependencyProvider {

    /**
     * Set once in the constructor; trackerApi reads it on every call and keeps no result.
     */
    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public BlockTariffNoteDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
