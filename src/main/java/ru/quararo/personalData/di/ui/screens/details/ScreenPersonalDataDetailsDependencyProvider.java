/*
 * Lists the four objects the details component reads from outside. The component rejects a null
 * from any of them with a NullPointerException when that value is read.
 */
package ru.quararo.personalData.di.ui.screens.details;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPersonalDataDetailsDependencyProvider {

    StatusBarColorProviderApi statusBarColor();
    FeatureProfileDataApi profileApi();
    DataApi dataApi();
    FeatureTrackerDataApi trackerApi();
}
