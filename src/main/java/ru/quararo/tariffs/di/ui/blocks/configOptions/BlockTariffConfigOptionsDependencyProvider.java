/*
 * Lists what the config-options block component reads during injection: a provider for the nested
 * note block and the tracker API.
 */
package ru.quararo.tariffs.di.ui.blocks.configOptions;

import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffConfigOptionsDependencyProvider {

    BlockTariffNoteDependencyProvider blockTariffNoteDependencyProvider();

    FeatureTrackerDataApi trackerApi();
}
