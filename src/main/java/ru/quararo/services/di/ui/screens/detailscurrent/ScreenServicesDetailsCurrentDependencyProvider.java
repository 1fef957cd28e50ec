/*
 * Lists every outside value the current-service details screen graph may ask for: feature APIs,
 * data and image access, API configuration, tracking, navigation, the status bar colour, and the
 * dependency providers of nested blocks and features. The component calls these methods again each
 * time it needs a value, so repeated calls must be supported. A null return stops injection with a
 * NullPointerException.
 */
package ru.quararo.services.di.ui.screens.detailscurrent;

import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ui.blocks.badgeb2b.BlockServicesBadgeB2bDependencyProvider;
import ru.quararo.services.di.ui.blocks.important.BlockServiceImportantDependencyProvider;
import ru.quararo.services.di.ui.blocks.included.BlockServiceIncludedDependencyProvider;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProvider;
import ru.quararo.services.di.ui.features.requirements.FeatureServicesRequirementsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenServicesDetailsCurrentDependencyProvider {
    AgentEveApi agentEveApi();
    AlertsApi alertsApi();
    ApiConfigProvider apiConfig();
    /**
     * These five nested providers, three for blocks and two for features, are served by the
     * implementation from lazy holders. They are created only when first requested.
     */
    BlockServicesBadgeB2bDependencyProvider blockBadgeB2BDependencyProvider();
    BlockServiceImportantDependencyProvider blockServiceImportantDependencyProvider();
    BlockServiceIncludedDependencyProvider blockServiceIncludedDependencyProvider();
    DataApi dataApi();
    FeatureServicesRequirementsDependencyProvider featureRequirementsProvider();
    FeatureServiceDeactivationDependencyProvider featureDeactivationProvider();
    ImagesApi imagesApi();
    FeatureProfileDataApi profileDataApi();
    NavigationController navigationController();
    StatusBarColorProviderApi statusBarColor();
    TopUpApi topUpApi();
    FeatureTrackerDataApi trackerApi();
    ZkzApi zkzApi();
}
