/*
 * Lists what the configuration change screen's component needs from outside: network config, data
 * access, profile and tracker APIs, status bar color, and the dependency providers for two tariff
 * configuration blocks. The component null-checks each value it reads.
 */
package ru.quararo.tariffs.di.ui.screens.configChange;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffConfigChangeDependencyProvider {

    ApiConfigProvider apiConfigProvider();

    DataApi dataApi();

    /**
     * This and the next provider are handed to the screen as they are, not used to build anything
     * inside the component.
     */
    BlockTariffConfigOptionsDependencyProvider blockTariffConfigOptionsDependencyProvider();

    BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider();

    FeatureProfileDataApi profileDataApi();

    StatusBarColorProviderApi statusBarColorProvider();

    FeatureTrackerDataApi trackerApi();
}
