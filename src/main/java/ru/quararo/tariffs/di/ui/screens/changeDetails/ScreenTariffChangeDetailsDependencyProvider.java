/*
 * Lists the seven objects the tariff-change details component needs from outside. Four of them
 * feed the tariff-change action through provider adapters, and four are injected into the screen
 * directly, with profileDataApi used both ways. The component rejects any null return.
 */
package ru.quararo.tariffs.di.ui.screens.changeDetails;

import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffChangeDetailsDependencyProvider {
    WidgetTariffApi widgetTariffApi();

    DataApi dataApi();

    FeatureRemaindersDataApi remaindersApi();

    StatusBarColorProviderApi statusBarColorProvider();

    FeatureTrackerDataApi trackerApi();

    FeatureProfileDataApi profileDataApi();

    TopUpApi topUpApi();
}
