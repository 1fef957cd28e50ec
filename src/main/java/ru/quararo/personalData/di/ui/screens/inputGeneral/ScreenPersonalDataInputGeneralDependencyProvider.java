/*
 * Lists the five objects the screen component takes from outside: status bar color, app config,
 * data API, tracker and profile API, each null-checked by the component when it reads it.
 */
package ru.quararo.personalData.di.ui.screens.inputGeneral;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPersonalDataInputGeneralDependencyProvider {
    StatusBarColorProviderApi statusBarColor();
    AppConfigProvider appConfigProvider();
    DataApi dataApi();
    FeatureTrackerDataApi trackerApi();
    FeatureProfileDataApi profileApi();
}
