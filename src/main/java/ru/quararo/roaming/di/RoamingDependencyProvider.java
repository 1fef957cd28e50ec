/*
 * Lists every outside service the roaming feature needs, from app context and router to data,
 * images, top-up, alerts and other features' APIs. The component receives one implementation, and
 * every screen and every navigation implementation is handed this whole provider rather than
 * single services.
 */
package ru.quararo.roaming.di;

import android.content.Context;

import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.roaming.ui.navigation.RoamingOuterNavigation;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface RoamingDependencyProvider {

    Context appContext();

    FeatureRouter router();
    DataApi dataApi();
    TopUpApi topUpApi();
    ImagesApi imagesApi();
    ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider();

    StatusBarColorProviderApi statusBarColorApi();
    LoadDataStrategySettings dataStrategySettings();
    /**
     * Navigation that leaves the roaming feature is supplied from outside through this method.
     */
    RoamingOuterNavigation outerNavigation();

    FeatureProfileDataApi profileDataApi();
    FeatureServicesDataApi servicesDataApi();
    FeatureTrackerDataApi trackerDataApi();
    FeaturePromoBannerPresentationApi promoBannerApi();
    AlertsApi alertsApi();
}
