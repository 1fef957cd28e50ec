/*
 * Supplies the details screen's dependencies by forwarding ten accessors to a
 * ServicesDependencyProvider and by holding the three sub-feature providers behind dagger.Lazy.
 * The @Inject constructor lets Dagger build this class, and
 * ScreenServicesDetailsDependencyProviderImpl_Factory wraps each sub-provider in a Lazy. Forwarded
 * accessors keep no copy, so every call reaches the ServicesDependencyProvider again. The Lazy
 * ones create their object on the first get() and return that same object afterwards.
 */
package ru.quararo.services.di.ui.screens.details;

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
import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationDependencyProvider;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenServicesDetailsDependencyProviderImpl implements ScreenServicesDetailsDependencyProvider {

    /**
     * Serves every accessor except the three Lazy ones; two of its method names differ from the
     * accessors here: apiConfigProvider() and trackerDataApi().
     */
    private final ServicesDependencyProvider provider;
    /**
     * Nothing is built when this class is constructed; the badge provider is created only when
     * blockBadgeB2BProvider() is called.
     */
    private final Lazy<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider;
    private final Lazy<FeatureServiceActivationDependencyProvider> featureActivationProvider;
    private final Lazy<FeatureServiceDeactivationDependencyProvider> featureDeactivationProvider;

    /**
     * Dagger calls this constructor; a direct caller must pass Lazy wrappers, not plain objects,
     * for the three sub-providers.
     */
    @Inject
    public ScreenServicesDetailsDependencyProviderImpl(ServicesDependencyProvider provider,
                                                       Lazy<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider,
                                                       Lazy<FeatureServiceActivationDependencyProvider> featureActivationProvider,
                                                       Lazy<FeatureServiceDeactivationDependencyProvider> featureDeactivationProvider) {
        this.provider = provider;
        this.blockBadgeB2bProvider = blockBadgeB2bProvider;
        this.featureActivationProvider = featureActivationProvider;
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

    @Override
    public ApiConfigProvider apiConfig() {
        // Maps apiConfig() to the differently named apiConfigProvider(), so a rename on either
        // side must be carried to the other.
        return provider.apiConfigProvider();
    }

    @Override
    public BlockServicesBadgeB2bDependencyProvider blockBadgeB2BProvider() {
        // The first call builds the object, and later calls on this instance return the same one,
        // as dagger.Lazy requires.
        return blockBadgeB2bProvider.get();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureServiceActivationDependencyProvider featureActivationProvider() {
        return featureActivationProvider.get();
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

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // Maps trackerApi() to trackerDataApi() on the source.
        return provider.trackerDataApi();
    }

    @Override
    public ZkzApi zkzApi() {
        return provider.zkzApi();
    }
}
