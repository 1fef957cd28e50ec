/*
 * Lists the external objects the game main injection may ask for. An implementation must return
 * non-null values from whatever the component reads, or injection fails.
 */
package ru.quararo.games.di.ui.screens.gamemain;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenGameMainDependencyProvider {

    /**
     * This feeds the remote service at the bottom of the loader's repository chain.
     */
    DataApi dataApi();
    FeatureTrackerDataApi trackerApi();
    LoadDataStrategySettings dataStrategySettings();
    LoyaltyApi loyaltyApi();
    FeatureProfileDataApi profileDataApi();
    StatusBarColorProviderApi statusBarColor();
}
