/*
 * Fills the injected fields of the benefits block from Dagger providers. It holds five providers.
 * On each injectMembers call it takes a value from every provider and writes it into the instance.
 * The two base-class fields, imagesApi and trackerApi, go through the base class injector's static
 * methods, and the three subclass fields go through the static setters below. Direct field
 * assignment works because the fields are protected and the injector shares the block's package.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.extra.ModalTariffExtraTileDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffDetailsGroupBenefitsMain_MembersInjector implements MembersInjector<BlockTariffDetailsGroupBenefitsMain> {

    /**
     * One provider per injected field; get() is called on each injectMembers call, so scoping
     * depends on how each provider was bound.
     */
    private final Provider<ImagesApi> imagesApiProvider;
    private final Provider<FeatureTrackerDataApi> trackerApiProvider;
    private final Provider<BlockTariffNoteDependencyProvider> noteDependencyProvider;
    private final Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider;
    private final Provider<ModalTariffExtraTileDependencyProvider> modalDependencyProvider;

    public BlockTariffDetailsGroupBenefitsMain_MembersInjector(Provider<ImagesApi> imagesApi,
                                                               Provider<FeatureTrackerDataApi> trackerApi,
                                                               Provider<BlockTariffNoteDependencyProvider> noteDependencyProvider,
                                                               Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
                                                               Provider<ModalTariffExtraTileDependencyProvider> modalDependencyProvider) {
        this.imagesApiProvider = imagesApi;
        this.trackerApiProvider = trackerApi;
        this.noteDependencyProvider = noteDependencyProvider;
        this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
        this.modalDependencyProvider = modalDependencyProvider;
    }

    /**
     * Static factory that takes the providers in the same order as the constructor and returns
     * them wrapped as a MembersInjector.
     */
    public static MembersInjector<ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupBenefitsMain> create(Provider<ImagesApi> imagesApi,
                                                                                                           Provider<FeatureTrackerDataApi> trackerApi,
                                                                                                           Provider<BlockTariffNoteDependencyProvider> noteDependencyProvider,
                                                                                                           Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
                                                                                                           Provider<ModalTariffExtraTileDependencyProvider> modalDependencyProvider) {
        return new BlockTariffDetailsGroupBenefitsMain_MembersInjector(imagesApi, trackerApi, noteDependencyProvider, blockTariffCaptionIconsDependencyProvider, modalDependencyProvider);
    }

    @Override
    public void injectMembers(ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupBenefitsMain instance) {
        // Base-class fields are set first, then the subclass's own three; none of these
        // assignments depends on another.
        BlockTariffDetailsGroupSectionBase_MembersInjector.injectImagesApi(instance, imagesApiProvider.get());
        BlockTariffDetailsGroupSectionBase_MembersInjector.injectTrackerApi(instance, trackerApiProvider.get());
        injectNoteDependencyProvider(instance, noteDependencyProvider.get());
        injectBlockTariffCaptionIconsDependencyProvider(instance, blockTariffCaptionIconsDependencyProvider.get());
        injectModalDependencyProvider(instance, modalDependencyProvider.get());
    }

    /**
     * Each static setter assigns one field directly, so a single dependency can be injected
     * without the full set of providers.
     */
    public static void injectNoteDependencyProvider(ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupBenefitsMain instance, BlockTariffNoteDependencyProvider noteDependencyProvider) {
        instance.noteDependencyProvider = noteDependencyProvider;
    }

    public static void injectBlockTariffCaptionIconsDependencyProvider(ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupBenefitsMain instance, BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider) {
        instance.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
    }

    public static void injectModalDependencyProvider(ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupBenefitsMain instance, ModalTariffExtraTileDependencyProvider modalDependencyProvider) {
        instance.modalDependencyProvider = modalDependencyProvider;
    }
}
