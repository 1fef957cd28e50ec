/*
 * Lists the objects the tariffs feature takes from outside. These are the application Context,
 * routing and outer navigation, network config, an HTML formatter, data, image and intent
 * gateways, several other features' APIs, status bar colors, dependency providers for a
 * phone-contacts modal and a result screen, and load-strategy settings.
 * FeatureTariffsPresentationComponent names this interface as its dependency, so each method
 * becomes a binding inside that component and has to return a non-null instance.
 */
package ru.quararo.tariffs.di;

import android.content.Context;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.oldDesign.ScreenResultDependencyProvider;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.components.features.api.RatingApi;
import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.ui.navigation.TariffsOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public interface TariffsDependencyProvider {

    /**
     * A module parameter of type Context, as in TariffRepositoryModule.provideDataBase, can be
     * filled from this method when that module is in the same graph.
     */
    Context appContext();

    FeatureRouter router();

    TariffsOuterNavigation outerNavigation();

    ApiConfigProvider apiConfigProvider();

    KitFormatterHtml formatterHtml();

    DataApi dataApi();

    ImagesApi imagesApi();

    IntentsApi intentsApi();

    FeatureTrackerDataApi trackerApi();

    FeatureProfileDataApi profileDataApi();

    FeatureRemaindersDataApi remaindersApi();

    BannerApi bannerApi();

    TopUpApi topUpApi();

    RatingApi ratingApi();

    AlertsApi alertsApi();

    MegaPowerApi megaPowerApi();

    FeatureMegaFamilyDataApi megaFamilyDataApi();

    FeatureStoriesPresentationApi storiesApi();

    StatusBarColorProviderApi statusBarColorApi();

    /**
     * The modal and the result screen get their dependencies through provider objects passed in
     * whole, so the host supplies what those UIs need.
     */
    ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider();

    ScreenResultDependencyProvider screenResultDependencyProvider();

    WidgetTariffApi widgetTariffApi();

    LoadDataStrategySettings loadDataStrategySettings();
}
