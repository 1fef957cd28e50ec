/*
 * Lists what the confirmation screen's component takes from outside: the status bar color and
 * tracker injected into the screen, plus DataApi and ApiConfigProvider, which are used to build
 * the config change action.
 */
package ru.quararo.tariffs.di.ui.screens.configChangeConfirmation;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffConfigChangeConfirmationDependencyProvider {

    StatusBarColorProviderApi statusBarColorProvider();

    DataApi dataApi();
    ApiConfigProvider apiConfigProvider();

    FeatureTrackerDataApi trackerApi();
}
