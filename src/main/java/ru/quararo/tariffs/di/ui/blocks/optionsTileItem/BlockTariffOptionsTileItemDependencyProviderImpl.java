/*
 * Supplies the item block's dependencies by forwarding the tracker and images APIs to the shared
 * TariffsDependencyProvider on every call, and by holding the caption-icons and option-modal
 * providers behind Dagger Lazy wrappers. Those two are created only when their accessor is first
 * called, so an item that never asks for them never builds them. When the impl is built through
 * its factory, each Lazy caches, so repeat calls return one instance.
 */
package ru.quararo.tariffs.di.ui.blocks.optionsTileItem;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffOptionsTileItemDependencyProviderImpl implements BlockTariffOptionsTileItemDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;
    /**
     * Both Lazy fields are set once in the constructor and are only read through get.
     */
    private final Lazy<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider;
    private final Lazy<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider;

    @Inject
    public BlockTariffOptionsTileItemDependencyProviderImpl(
        TariffsDependencyProvider dependencyProvider,
        Lazy<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
        Lazy<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider
    ) {
        this.dependencyProvider = dependencyProvider;
        this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
        this.modalTariffOptionTileDependencyProvider = modalTariffOptionTileDependencyProvider;
    }

    @Override
    public BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider() {
        return blockTariffCaptionIconsDependencyProvider.get();
    }

    @Override
    public ImagesApi imagesApi() {
        // Unlike the two Lazy accessors, this method and trackerApi defer to the tariffs provider
        // each time.
        return dependencyProvider.imagesApi();
    }

    @Override
    public ModalTariffOptionTileDependencyProvider modalTariffOptionTileDependencyProvider() {
        return modalTariffOptionTileDependencyProvider.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
