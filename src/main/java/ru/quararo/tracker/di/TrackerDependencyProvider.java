/*
 * Lists everything the host must supply to the tracker component: tracker data access, app
 * configuration, a feature router and a status bar color provider.
 */
package ru.quararo.tracker.di;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.storage.data.TrackerDataApi;

public interface TrackerDependencyProvider {
    TrackerDataApi trackerDataApi();
    AppConfigProvider appConfigProvider();
    FeatureRouter router();
    StatusBarColorProviderApi statusBarColorApi();
}
