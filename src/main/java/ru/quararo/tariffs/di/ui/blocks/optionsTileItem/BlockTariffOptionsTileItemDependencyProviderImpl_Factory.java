/*
 * Dagger factory for BlockTariffOptionsTileItemDependencyProviderImpl, holding one Provider per
 * constructor argument. get builds a fresh impl each time. It takes the tariffs provider right
 * away, but turns the caption-icons and option-modal Providers into DoubleCheck lazies, so those
 * are fetched from their Provider only on first use and then reused by that one impl. create hands
 * the factory to a component graph, and newInstance builds the impl from already resolved values.
 */
package ru.quararo.tariffs.di.ui.blocks.optionsTileItem;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockTariffOptionsTileItemDependencyProviderImpl_Factory implements Factory<BlockTariffOptionsTileItemDependencyProviderImpl> {
    // Resolved on each get call, not lazily.
    private final Provider<TariffsDependencyProvider> dependencyProvider;

    private final Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider;

    private final Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider;

    public BlockTariffOptionsTileItemDependencyProviderImpl_Factory(
            Provider<TariffsDependencyProvider> dependencyProvider,
            Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
            Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
        this.modalTariffOptionTileDependencyProvider = modalTariffOptionTileDependencyProvider;
    }

    @Override
    public BlockTariffOptionsTileItemDependencyProviderImpl get() {
        // Two get calls yield two impls with separate lazies, so a caption-icons provider fetched
        // by one impl is not reused by the other.
        return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockTariffCaptionIconsDependencyProvider), DoubleCheck.lazy(modalTariffOptionTileDependencyProvider));
    }

    // Stores the Providers without calling them; nothing is resolved until get.
    public static BlockTariffOptionsTileItemDependencyProviderImpl_Factory create(
            Provider<TariffsDependencyProvider> dependencyProvider,
            Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
            Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider) {
        return new BlockTariffOptionsTileItemDependencyProviderImpl_Factory(dependencyProvider, blockTariffCaptionIconsDependencyProvider, modalTariffOptionTileDependencyProvider);
    }

    // Callers must supply the Lazy wrappers themselves, and no caching is added here.
    public static BlockTariffOptionsTileItemDependencyProviderImpl newInstance(
            TariffsDependencyProvider dependencyProvider,
            Lazy<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
            Lazy<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider) {
        return new BlockTariffOptionsTileItemDependencyProviderImpl(dependencyProvider, blockTariffCaptionIconsDependencyProvider, modalTariffOptionTileDependencyProvider);
    }
}
