/*
 * Lists the five values the document input screen component takes from outside. A null return from
 * any of them makes injection fail with an exception.
 */
package ru.quararo.personalData.di.ui.screens.inputDocument;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPersonalDataInputDocumentDependencyProvider {

    FeatureProfileDataApi profileApi();

    StatusBarColorProviderApi statusBarColor();

    DataApi dataApi();

    AppConfigProvider appConfigProvider();

    FeatureTrackerDataApi trackerApi();
}
