/*
 * Lists the objects the survey component cannot build itself: profile and tracker feature data,
 * the app context, API configuration, data loading strategy settings and the data gateway. The
 * component reads each one from the implementation passed to create.
 */
package ru.quararo.services.di.ui.blocks.deactivation.survey;

import android.content.Context;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockServicesDeactivationSurveyDependencyProvider {
    FeatureProfileDataApi profileDataApi();
    FeatureTrackerDataApi trackerDataApi();
    Context appContext();
    ApiConfigProvider apiConfigProvider();
    LoadDataStrategySettings dataStrategySettings();
    DataApi dataApi();
}
