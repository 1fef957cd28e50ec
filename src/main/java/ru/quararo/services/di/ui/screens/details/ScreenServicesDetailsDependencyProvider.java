/*
 * Lists the objects that a ScreenServicesDetails screen and its loaders need, as accessors that
 * the component calls each time it injects. The component wraps each result it uses in a null
 * check, so an accessor it calls must not return null.
 */
package ru.quararo.services.di.ui.screens.details;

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
import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationDependencyProvider;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenServicesDetailsDependencyProvider {
    AgentEveApi agentEveApi();

    AlertsApi alertsApi();

    ApiConfigProvider apiConfig();

    BlockServicesBadgeB2bDependencyProvider blockBadgeB2BProvider();

    /**
     * Used twice by each of LoaderServiceConfig and LoaderServiceDetailed: passed directly, and
     * again to build a DataServices.
     */
    DataApi dataApi();

    FeatureServiceActivationDependencyProvider featureActivationProvider();

    FeatureServiceDeactivationDependencyProvider featureDeactivationProvider();

    ImagesApi imagesApi();

    /**
     * Reaches the screen and each of the three loaders.
     */
    FeatureProfileDataApi profileDataApi();

    StatusBarColorProviderApi statusBarColor();

    TopUpApi topUpApi();

    FeatureTrackerDataApi trackerApi();

    ZkzApi zkzApi();
}
