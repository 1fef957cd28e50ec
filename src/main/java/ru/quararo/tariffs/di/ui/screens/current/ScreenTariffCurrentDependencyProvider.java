/*
 * Lists what the current-tariff component needs from outside itself. Some values are handed
 * straight to the screen during injection: status bar colour, images, tracker, stories and the two
 * block providers. Others only feed the repository and loader chain: app context, data API, load
 * settings, profile data and API config. Alerts and banner serve both purposes. The component
 * rejects a null return from any of these methods, so implementations must not return null.
 */
package ru.quararo.tariffs.di.ui.screens.current;

import android.content.Context;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.di.ui.blocks.nextCharge.BlockTariffNextChargeDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffCurrentDependencyProvider {
    ApiConfigProvider apiConfigProvider();
    BlockTariffNextChargeDependencyProvider blockTariffNextChargeDependencyProvider();
    StatusBarColorProviderApi statusBarColorProvider();
    ImagesApi imagesApi();
    FeatureTrackerDataApi trackerApi();
    BlockTariffDependencyProvider blockTariffDependencyProvider();
    FeatureProfileDataApi profileDataApi();
    /**
     * Read both at inject time for the screen and through a Source inside LoaderTariffCurrent, so
     * this may be called more than once for a single screen.
     */
    AlertsApi alertsApi();
    BannerApi bannerApi();
    LoadDataStrategySettings loadDataStrategySettings();
    /**
     * Requested only when the tariff database is built through the repository chain.
     */
    Context appContext();
    DataApi dataApi();
    FeatureStoriesPresentationApi storiesApi();
}
