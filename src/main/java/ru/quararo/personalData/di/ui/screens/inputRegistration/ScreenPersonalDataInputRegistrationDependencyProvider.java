/*
 * Lists the five objects the registration screen's component takes from outside; each must be
 * non-null, because the component rejects a null with NullPointerException when it reads it.
 */
package ru.quararo.personalData.di.ui.screens.inputRegistration;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPersonalDataInputRegistrationDependencyProvider {
    StatusBarColorProviderApi statusBarColor();
    FeatureTrackerDataApi trackerApi();
    AppConfigProvider appConfigProvider();
    DataApi dataApi();
    FeatureProfileDataApi profileApi();
}
