/*
 * Lists everything the services feature takes from the rest of the application: app context and
 * configuration, storage, network settings, navigation and routing, and other features' APIs such
 * as balance, profile, roaming, stories, tracking, alerts, top-up and images. Both services
 * components declare this interface as their dependency. Each method here therefore becomes a
 * binding that their modules and injected classes can request by type.
 */
package ru.quararo.services.di;

import android.content.Context;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.di.ui.screens.common.result.oldDesign.ScreenResultDependencyProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.BalanceApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.api.RatingApi;
import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.ui.navigation.ServicesOuterNavigation;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;

public interface ServicesDependencyProvider {

    /**
     * Dagger binds these methods by return type alone, so each type may appear only once; a second
     * method returning, for example, another Context would clash with appContext.
     */
    LoadDataStrategySettings dataStrategySettings();

    AppConfigProvider appConfigProvider();

    AppConfigApi appConfigApi();

    Context appContext();

    ApiConfigProvider apiConfigProvider();

    FeatureRouter router();

    NavigationController navigationController();

    /**
     * Unlike the other members, outerNavigation returns a type from the services package itself,
     * yet it is still supplied from outside the components.
     */
    ServicesOuterNavigation outerNavigation();

    ScreenResultDependencyProvider screenResultDependencyProvider();

    DataApi dataApi();

    BalanceApi balanceApi();

    AgentEveApi agentEveApi();

    SpStorageApi spStorageApi();

    RatingApi ratingApi();

    PersonalAccountApi personalAccountApi();

    ZkzApi zkzApi();

    IntentsApi intentsApi();

    FeatureProfileDataApi profileDataApi();

    FeatureRoamingPresentationApi roamingApi();

    FeatureTrackerDataApi trackerDataApi();

    FeatureStoriesPresentationApi storiesPresentationApi();

    AlertsApi alertsApi();

    TopUpApi topUpApi();

    StatusBarColorProviderApi statusBarColor();

    ImagesApi imagesApi();
}
