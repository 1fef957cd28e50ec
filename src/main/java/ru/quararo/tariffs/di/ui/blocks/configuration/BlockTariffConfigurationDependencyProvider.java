/*
 * Contract listing the one outside dependency the configuration block needs: a
 * FeatureTrackerDataApi.
 */
package ru.quararo.tariffs.di.ui.blocks.configuration;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffConfigurationDependencyProvider {
    FeatureTrackerDataApi trackerApi();
}
