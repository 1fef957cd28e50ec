/*
 * Lists what the deactivation-error component needs from outside: network config, the app context,
 * the data gateway, load strategy settings, and the profile and tracker feature APIs. Each method
 * becomes one binding the component can inject.
 */
package ru.quararo.services.di.ui.blocks.deactivation.error;

import android.content.Context;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockServicesDeactivationErrorDependencyProvider  {

    ApiConfigProvider apiConfigProvider();

    Context appContext();

    DataApi dataApi();

    LoadDataStrategySettings dataStrategySettings();

    FeatureProfileDataApi profileDataApi();

    FeatureTrackerDataApi trackerDataApi();
}
