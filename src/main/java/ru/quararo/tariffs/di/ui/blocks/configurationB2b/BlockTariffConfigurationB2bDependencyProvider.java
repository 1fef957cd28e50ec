/*
 * Contract listing the one outside dependency the B2b configuration block needs: a
 * FeatureTrackerDataApi.
 */
package ru.quararo.tariffs.di.ui.blocks.configurationB2b;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffConfigurationB2bDependencyProvider {
    FeatureTrackerDataApi trackerApi();
}
