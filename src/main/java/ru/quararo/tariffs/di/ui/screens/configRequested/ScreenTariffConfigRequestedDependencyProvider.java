/*
 * Lists what the requested-config screen's component takes from outside. Some values are injected
 * straight into the screen (status bar color, tracker, block configuration dependencies), and the
 * profile, data and API config sources are used to build its loader and cancel action.
 */
package ru.quararo.tariffs.di.ui.screens.configRequested;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffConfigRequestedDependencyProvider {

    StatusBarColorProviderApi statusBarColorProvider();

    DataApi dataApi();
    ApiConfigProvider apiConfigProvider();

    FeatureTrackerDataApi trackerApi();

    BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider();
    FeatureProfileDataApi profileDataApi();
}
