/*
 * Lists the five objects the input-agreement component reads from outside. Compared with the
 * details contract it adds appConfigProvider, which this component uses only to build the input
 * interactor. Every result is null-checked when read.
 */
package ru.quararo.personalData.di.ui.screens.inputAgreement;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPersonalDataInputAgreementDependencyProvider {

    StatusBarColorProviderApi statusBarColor();
    AppConfigProvider appConfigProvider();
    FeatureProfileDataApi profileApi();
    DataApi dataApi();
    FeatureTrackerDataApi trackerApi();
}
