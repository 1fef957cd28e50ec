/*
 * Narrows the shared ServicesDependencyProvider to the current-services block's contract by
 * forwarding each of its two accessors to it, so that component sees only images and tracker
 * access.
 */
package ru.quararo.services.di.ui.blocks.current;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockServicesCurrentDependencyProviderImpl implements BlockServicesCurrentDependencyProvider {

    /**
     * Nothing is cached here; every accessor call goes to this shared provider.
     */
    private final ServicesDependencyProvider provider;

    @Inject
    public BlockServicesCurrentDependencyProviderImpl(ServicesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }
}
