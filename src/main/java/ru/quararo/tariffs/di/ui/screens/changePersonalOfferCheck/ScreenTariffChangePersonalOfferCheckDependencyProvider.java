/*
 * Lists all eight outside services the screen component reads during injection, and none may
 * return null, because the component checks each value with checkNotNullFromComponent.
 */
package ru.quararo.tariffs.di.ui.screens.changePersonalOfferCheck;

import android.content.Context;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public interface ScreenTariffChangePersonalOfferCheckDependencyProvider {

    ApiConfigProvider apiConfigProvider();
    /**
     * Used twice per injection: once to obtain the tariff database and once to build the resource
     * provider.
     */
    Context appContext();
    DataApi dataApi();
    FeatureTrackerDataApi featureTrackerDataApi();
    KitFormatterHtml formatterHtml();
    LoadDataStrategySettings loadDataStrategySettings();
    FeatureProfileDataApi profileDataApi();
    StatusBarColorProviderApi statusBarColorProvider();
}
