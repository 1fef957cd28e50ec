/*
 * Adapts a ServicesDependencyProvider to the search block's provider interface by forwarding every
 * method to it unchanged, so callers get whatever the wrapped provider returns, null included.
 */
package ru.quararo.services.di.ui.blocks.search;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockServicesSearchDependencyProviderImpl implements BlockServicesSearchDependencyProvider {

    private final ServicesDependencyProvider provider;

    /**
     * Injectable so the wrapper can itself come from a graph. It keeps the passed provider without
     * checking it, so a null provider fails only when a method is first called.
     */
    @Inject
    public BlockServicesSearchDependencyProviderImpl(ServicesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return provider.dataStrategySettings();
    }
}
