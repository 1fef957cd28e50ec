/*
 * Lists everything the tariff detail component needs from outside it. The component turns
 * apiConfigProvider, dataApi and profileDataApi into providers for the loaders, and it calls the
 * other accessors, plus profileDataApi again, directly on each inject. Every accessor must return
 * non-null, or the component throws.
 */
package ru.quararo.tariffs.di.ui.screens.detail;

import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffDetailDependencyProvider {

    ApiConfigProvider apiConfigProvider();

    BlockTariffDependencyProvider blockTariffDependencyProvider();

    DataApi dataApi();

    ImagesApi imagesApi();

    FeatureProfileDataApi profileDataApi();

    StatusBarColorProviderApi statusBarColorProvider();

    TopUpApi topUpApi();

    FeatureTrackerDataApi trackerApi();
}
