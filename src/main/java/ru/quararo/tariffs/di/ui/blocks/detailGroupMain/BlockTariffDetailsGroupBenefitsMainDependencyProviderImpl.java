/*
 * Implements the block's dependency provider by forwarding the images and tracker services to the
 * tariffs-wide provider and handing out the three nested block providers through Dagger Lazy
 * wrappers. A nested provider is therefore obtained only when its getter is first called, and each
 * Lazy returns that same instance on later calls.
 */
package ru.quararo.tariffs.di.ui.blocks.detailGroupMain;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.extra.ModalTariffExtraTileDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl implements BlockTariffDetailsGroupBenefitsMainDependencyProvider {

    /**
     * Shared tariffs provider; imagesApi and trackerApi read from it on every call and cache
     * nothing themselves.
     */
    private final TariffsDependencyProvider dependencyProvider;
    /**
     * The three Lazy fields defer obtaining the nested providers until their getters run, so
     * constructing this object does not build any of them.
     */
    private final Lazy<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider;
    private final Lazy<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider;
    private final Lazy<ModalTariffExtraTileDependencyProvider> blockModalTariffExtraTileDependencyProvider;

    @Inject
    public BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl(
            TariffsDependencyProvider dependencyProvider,
            Lazy<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider,
            Lazy<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
            Lazy<ModalTariffExtraTileDependencyProvider> blockModalTariffExtraTileDependencyProvider
    ) {
        this.dependencyProvider = dependencyProvider;
        this.blockTariffNoteDependencyProvider = blockTariffNoteDependencyProvider;
        this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
        this.blockModalTariffExtraTileDependencyProvider = blockModalTariffExtraTileDependencyProvider;
    }

    @Override
    public BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider() {
        // The first call obtains the caption-icons provider; later calls return that same
        // instance.
        return blockTariffCaptionIconsDependencyProvider.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return dependencyProvider.imagesApi();
    }

    @Override
    public ModalTariffExtraTileDependencyProvider modalDependencyProvider() {
        return blockModalTariffExtraTileDependencyProvider.get();
    }

    @Override
    public BlockTariffNoteDependencyProvider noteDependencyProvider() {
        // Same Lazy behaviour as the caption-icons getter: the note provider is obtained once,
        // then reused.
        return blockTariffNoteDependencyProvider.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
