/*
 * Lists what the main debug screen takes from outside: the app config, the status bar color
 * provider, and the TrackerDataApi from the storage package, which the list screen's provider does
 * not include.
 */
package ru.quararo.tracker.di.ui.screens.debug.main;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.storage.data.TrackerDataApi;

public interface ScreenDebugTrackerMainDependencyProvider {

    AppConfigProvider appConfigProvider();
    StatusBarColorProviderApi statusBarColorApi();
    TrackerDataApi trackerDataApi();
}
