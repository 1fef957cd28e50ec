/*
 * Narrows the shared ServicesDependencyProvider to the badge block's contract by forwarding each
 * of its two accessors to it, so the badge component sees only images and tracker access.
 */
package ru.quararo.services.di.ui.blocks.badgeb2b;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockServicesBadgeB2BDependencyProviderImpl implements BlockServicesBadgeB2bDependencyProvider {

    /**
     * Nothing is cached here; every accessor call goes to this shared provider.
     */
    private final ServicesDependencyProvider provider;

    @Inject
    public BlockServicesBadgeB2BDependencyProviderImpl(ServicesDependencyProvider provider) {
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
