/*
 * Narrows the feature-wide MegaFamilyDependencyProvider to the members block's interface by
 * forwarding each call, so that component sees only images and tracker.
 */
package ru.quararo.megafamily.di.ui.blocks.members;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockMegaFamilyMembersDependencyProviderImpl implements BlockMegaFamilyMembersDependencyProvider {

    private final MegaFamilyDependencyProvider provider;

    /**
     * No null check is made here; a null provider fails with NullPointerException on the first
     * forwarded call.
     */
    public BlockMegaFamilyMembersDependencyProviderImpl(MegaFamilyDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
