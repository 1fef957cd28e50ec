/*
 * Lists the four outside objects the confirmation screen's component needs. The component
 * null-checks each value it receives, so implementations must not return null.
 */
package ru.quararo.tariffs.di.ui.screens.configB2bChangeConfirmation;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffConfigB2bChangeConfirmationDependencyProvider {

    StatusBarColorProviderApi statusBarColorProvider();
    FeatureTrackerDataApi trackerApi();
    DataApi dataApi();
    ApiConfigProvider apiConfigProvider();

}
