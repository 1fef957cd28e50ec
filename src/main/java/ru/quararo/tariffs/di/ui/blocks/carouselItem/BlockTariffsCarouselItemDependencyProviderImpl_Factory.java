/*
 * Factory for the carousel-item provider adapter. It keeps Providers for the tariffs provider and
 * for the item block's provider. On each get it resolves the first one at once and wraps the
 * second in a new Lazy, so the item provider is created only when the adapter first asks for it.
 */
package ru.quararo.tariffs.di.ui.blocks.carouselItem;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.item.BlockTariffItemDependencyProvider;

public final class BlockTariffsCarouselItemDependencyProviderImpl_Factory implements Factory<BlockTariffsCarouselItemDependencyProviderImpl> {
    private final Provider<TariffsDependencyProvider> dependencyProvider;

    /**
     * This stays a plain Provider here; the Lazy wrapping happens on each get call.
     */
    private final Provider<BlockTariffItemDependencyProvider> blockTariffItemDependencyProvider;

    public BlockTariffsCarouselItemDependencyProviderImpl_Factory(Provider<TariffsDependencyProvider> dependencyProvider,
                                                                           Provider<BlockTariffItemDependencyProvider> blockTariffItemDependencyProvider) {
        this.dependencyProvider = dependencyProvider;

        this.blockTariffItemDependencyProvider = blockTariffItemDependencyProvider;
    }

    public static BlockTariffsCarouselItemDependencyProviderImpl_Factory create(Provider<TariffsDependencyProvider> dependencyProvider,
                                                                                        Provider<BlockTariffItemDependencyProvider> blockTariffItemDependencyProvider) {

        return new BlockTariffsCarouselItemDependencyProviderImpl_Factory(dependencyProvider, blockTariffItemDependencyProvider);
    }

    public static BlockTariffsCarouselItemDependencyProviderImpl newInstance(TariffsDependencyProvider dependencyProvider,
                                                                                     Lazy<BlockTariffItemDependencyProvider> blockTariffItemDependencyProvider) {
        return new BlockTariffsCarouselItemDependencyProviderImpl(dependencyProvider, blockTariffItemDependencyProvider);
    }

    @Override
    public BlockTariffsCarouselItemDependencyProviderImpl get() {
        // DoubleCheck.lazy keeps the first value it produces, so a single adapter always sees one
        // item provider. Two adapters from two get calls each hold their own Lazy and may
        // therefore see different item providers.
        return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockTariffItemDependencyProvider));
    }
}
