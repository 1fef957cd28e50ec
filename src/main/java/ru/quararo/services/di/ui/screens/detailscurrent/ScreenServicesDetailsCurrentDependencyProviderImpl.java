/*
 * Implements the screen's dependency contract by delegation. Eleven accessors forward straight to
 * the shared ServicesDependencyProvider. The five nested block and feature providers come from
 * dagger.Lazy holders and are built only when their accessor is first called. The class keeps no
 * state beyond these references, so each forwarding call returns whatever the shared provider
 * returns at that moment.
 */
package ru.quararo.services.di.ui.screens.detailscurrent;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.blocks.badgeb2b.BlockServicesBadgeB2bDependencyProvider;
import ru.quararo.services.di.ui.blocks.important.BlockServiceImportantDependencyProvider;
import ru.quararo.services.di.ui.blocks.included.BlockServiceIncludedDependencyProvider;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProvider;
import ru.quararo.services.di.ui.features.requirements.FeatureServicesRequirementsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenServicesDetailsCurrentDependencyProviderImpl implements ScreenServicesDetailsCurrentDependencyProvider {

    /**
     * Shared provider of app-wide services. Every non-nested accessor delegates to it, and two of
     * them call a method with a different name.
     */
    private final ServicesDependencyProvider provider;
    /**
     * Under the dagger.Lazy contract, the first get() creates the value and later calls return
     * that same instance. So repeated calls to blockBadgeB2BDependencyProvider() on one object
     * give one provider.
     */
    private final Lazy<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider;
    private final Lazy<BlockServiceImportantDependencyProvider> blockServiceImportantProvider;
    private final Lazy<BlockServiceIncludedDependencyProvider> blockServiceIncludedProvider;
    private final Lazy<FeatureServicesRequirementsDependencyProvider> featureRequirementsProvider;
    private final Lazy<FeatureServiceDeactivationDependencyProvider> featureDeactivationProvider;

    @Inject
    public ScreenServicesDetailsCurrentDependencyProviderImpl(ServicesDependencyProvider provider, Lazy<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider, Lazy<BlockServiceImportantDependencyProvider> blockServiceImportantProvider, Lazy<BlockServiceIncludedDependencyProvider> blockServiceIncludedProvider, Lazy<FeatureServicesRequirementsDependencyProvider> featureRequirementsProvider, Lazy<FeatureServiceDeactivationDependencyProvider> featureDeactivationProvider) {
        this.provider = provider;
        this.blockBadgeB2bProvider = blockBadgeB2bProvider;
        this.blockServiceImportantProvider = blockServiceImportantProvider;
        this.blockServiceIncludedProvider = blockServiceIncludedProvider;
        this.featureRequirementsProvider = featureRequirementsProvider;
        this.featureDeactivationProvider = featureDeactivationProvider;
    }

    @Override
    public AgentEveApi agentEveApi() {
        return provider.agentEveApi();
    }

    @Override
    public AlertsApi alertsApi() {
        return provider.alertsApi();
    }

    /**
     * apiConfig() here maps to apiConfigProvider() on the shared provider.
     */
    @Override
    public ApiConfigProvider apiConfig() {
        return provider.apiConfigProvider();
    }

    /**
     * The first call builds the badge block provider, and later calls on this object return it
     * again.
     */
    @Override
    public BlockServicesBadgeB2bDependencyProvider blockBadgeB2BDependencyProvider() {
        return blockBadgeB2bProvider.get();
    }

    @Override
    public BlockServiceImportantDependencyProvider blockServiceImportantDependencyProvider() {
        return blockServiceImportantProvider.get();
    }

    @Override
    public BlockServiceIncludedDependencyProvider blockServiceIncludedDependencyProvider() {
        return blockServiceIncludedProvider.get();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureServicesRequirementsDependencyProvider featureRequirementsProvider() {
        return featureRequirementsProvider.get();
    }

    @Override
    public FeatureServiceDeactivationDependencyProvider featureDeactivationProvider() {
        return featureDeactivationProvider.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public NavigationController navigationController() {
        return provider.navigationController();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public TopUpApi topUpApi() {
        return provider.topUpApi();
    }

    /**
     * Maps trackerApi() to the shared provider's trackerDataApi(). The component injects this
     * value as the screen's tracker.
     */
    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerDataApi();
    }

    @Override
    public ZkzApi zkzApi() {
        return provider.zkzApi();
    }
}
