/*
 * Lists the three gateways the tariff-change-check feature takes from outside: profile data, data
 * storage and API configuration.
 */
package ru.quararo.tariffs.di.ui.features;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public interface FeatureTariffChangeCheckDependencyProvider {

    FeatureProfileDataApi profileDataApi();
    DataApi dataApi();
    ApiConfigProvider apiConfigProvider();

}
