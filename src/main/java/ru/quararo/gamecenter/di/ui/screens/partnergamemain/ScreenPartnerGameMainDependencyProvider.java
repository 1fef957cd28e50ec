/*
 * Declares the services the partner-game main screen's component pulls from outside. The app
 * Context is used for its database, the data and profile APIs for loading the link, and the
 * tracker and status bar providers for the screen itself.
 */
package ru.quararo.gamecenter.di.ui.screens.partnergamemain;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPartnerGameMainDependencyProvider {

    Context appContext();

    StatusBarColorProviderApi statusBarColor();
    DataApi dataApi();
    FeatureTrackerDataApi trackerApi();
    FeatureProfileDataApi profileDataApi();
    LoadDataStrategySettings dataStrategySettings();
}
