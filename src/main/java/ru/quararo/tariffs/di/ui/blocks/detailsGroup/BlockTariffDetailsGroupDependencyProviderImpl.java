/*
 * Supplies a details-group block's dependencies. The tracker and image APIs are forwarded to the
 * feature-wide TariffsDependencyProvider on each call. The five nested-block providers are held as
 * Lazy values and resolved only when their accessor is first called. Building this object
 * therefore creates none of the nested providers; each is obtained through its Lazy on demand.
 */
package ru.quararo.tariffs.di.ui.blocks.detailsGroup;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupMain.BlockTariffDetailsGroupBenefitsMainDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupOption.BlockTariffDetailsGroupBenefitsOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockTariffDetailsGroupDependencyProviderImpl implements BlockTariffDetailsGroupDependencyProvider {

    /**
     * Held directly, not lazily, so it must already exist when this object is built.
     */
    private final TariffsDependencyProvider dependencyProvider;
    /**
     * Nested-block providers are wrapped in Lazy. When they come from the matching factory, each
     * is built on the first get and the same object is returned afterwards.
     */
    private final Lazy<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider;
    private final Lazy<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider;
    private final Lazy<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider;
    private final Lazy<BlockTariffDetailsGroupBenefitsMainDependencyProvider> blockBenefitsMainDependencyProvider;
    private final Lazy<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockBenefitsOptionsDependencyProvider;

    @Inject
    public BlockTariffDetailsGroupDependencyProviderImpl(
            TariffsDependencyProvider dependencyProvider,
            Lazy<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider,
            Lazy<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
            Lazy<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider,
            Lazy<BlockTariffDetailsGroupBenefitsMainDependencyProvider> blockBenefitsMainDependencyProvider,
            Lazy<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockBenefitsOptionsDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockNoteDependencyProvider = blockNoteDependencyProvider;
        this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
        this.blockOptionsTileDependencyProvider = blockOptionsTileDependencyProvider;
        this.blockBenefitsMainDependencyProvider = blockBenefitsMainDependencyProvider;
        this.blockBenefitsOptionsDependencyProvider = blockBenefitsOptionsDependencyProvider;
    }

    @Override
    public BlockTariffDetailsGroupBenefitsMainDependencyProvider blockBenefitsMainDependencyProvider() {
        // Resolves the Lazy here, so any failure while building the nested provider surfaces from
        // this call, not from construction.
        return blockBenefitsMainDependencyProvider.get();
    }

    @Override
    public BlockTariffDetailsGroupBenefitsOptionsDependencyProvider blockBenefitsOptionsDependencyProvider() {
        return blockBenefitsOptionsDependencyProvider.get();
    }

    @Override
    public BlockTariffOptionsTileDependencyProvider blockOptionsTileDependencyProvider() {
        return blockOptionsTileDependencyProvider.get();
    }

    @Override
    public BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider() {
        return blockTariffCaptionIconsDependencyProvider.get();
    }

    @Override
    public BlockTariffNoteDependencyProvider blockTariffNoteDependencyProvider() {
        // Field and accessor names differ (blockNoteDependencyProvider versus
        // blockTariffNoteDependencyProvider). The accessor name is fixed by the interface, so only
        // the field can be renamed freely.
        return blockNoteDependencyProvider.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return dependencyProvider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // As with imagesApi, nothing is cached here: each call goes back to the feature-wide
        // provider, so whether the same tracker is returned depends on that provider.
        return dependencyProvider.trackerApi();
    }

}
