/*
 * Narrows the feature-wide MegaFamilyDependencyProvider to the info block's interface, so the
 * block component sees only the images and tracker APIs.
 */
package ru.quararo.megafamily.di.ui.blocks.info;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockMegaFamilyInfoDependencyProviderImpl implements BlockMegaFamilyInfoDependencyProvider {

    private final MegaFamilyDependencyProvider provider;

    /**
     * No null check is made here; a null provider fails with NullPointerException on the first
     * forwarded call.
     */
    public BlockMegaFamilyInfoDependencyProviderImpl(MegaFamilyDependencyProvider provider) {
        this.provider = provider;
    }

    /**
     * Each getter forwards every time it is called, so the block gets whatever the feature
     * provider returns at that moment.
     */
    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
