/*
 * Lists the outside objects that the deactivation-success component cannot build from its own
 * modules: configuration, application context, the data gateway, load settings, and the profile
 * and tracker feature APIs.
 */
package ru.quararo.services.di.ui.blocks.deactivation.success;

import android.content.Context;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockServicesDeactivationSuccessDependencyProvider {

    ApiConfigProvider apiConfigProvider();

    Context appContext();

    DataApi dataApi();

    LoadDataStrategySettings dataStrategySettings();

    FeatureProfileDataApi profileDataApi();

    FeatureTrackerDataApi trackerDataApi();
}
