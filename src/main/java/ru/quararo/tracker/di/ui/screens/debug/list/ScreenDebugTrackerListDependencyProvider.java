/*
 * Lists the two values the list debug screen component pulls in: the app config and the status bar
 * color provider.
 */
package ru.quararo.tracker.di.ui.screens.debug.list;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;

public interface ScreenDebugTrackerListDependencyProvider {

    AppConfigProvider appConfig();
    StatusBarColorProviderApi statusBarColorApi();
}
