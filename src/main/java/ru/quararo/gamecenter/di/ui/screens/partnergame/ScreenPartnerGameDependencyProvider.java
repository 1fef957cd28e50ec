/*
 * Lists the three services the partner-game screen component injects: status bar colour, intents
 * and tracker access.
 */
package ru.quararo.gamecenter.di.ui.screens.partnergame;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPartnerGameDependencyProvider {

    StatusBarColorProviderApi statusBarColor();
    IntentsApi intentsApi();
    FeatureTrackerDataApi trackerApi();
}
