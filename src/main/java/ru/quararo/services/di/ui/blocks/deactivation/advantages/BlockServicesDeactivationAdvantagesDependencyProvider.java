/*
 * Lists the six outside values the deactivation-advantages component needs, covering context,
 * network configuration, data access, load strategy settings, profile and tracker.
 */
package ru.quararo.services.di.ui.blocks.deactivation.advantages;

import android.content.Context;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Each accessor is satisfied in BlockServicesDeactivationAdvantagesDependencyProviderImpl by
 * forwarding to the shared services provider.
 */
public interface BlockServicesDeactivationAdvantagesDependencyProvider {

    Context appContext();
    ApiConfigProvider apiConfigProvider();
    DataApi dataApi();
    LoadDataStrategySettings dataStrategySettings();
    FeatureProfileDataApi profileDataApi();
    FeatureTrackerDataApi trackerDataApi();
}
