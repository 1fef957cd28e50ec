/*
 * Dagger factory that builds BlockTariffOptionsTileDependencyProviderImpl from two Providers. get
 * resolves the tariffs provider eagerly on every call but wraps the item provider in
 * DoubleCheck.lazy, so the item provider is fetched only on first use and then cached for that
 * built instance. create supplies the factory to a component graph, while newInstance lets callers
 * construct the impl directly from ready values.
 */
package ru.quararo.tariffs.di.ui.blocks.optionsTile;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockTariffOptionsTileDependencyProviderImpl_Factory implements Factory<BlockTariffOptionsTileDependencyProviderImpl> {
    private final Provider<TariffsDependencyProvider> dependencyProvider;

    private final Provider<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider;

    public BlockTariffOptionsTileDependencyProviderImpl_Factory(
            Provider<TariffsDependencyProvider> dependencyProvider,
            Provider<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockOptionsTileItemDependencyProvider = blockOptionsTileItemDependencyProvider;
    }

    @Override
    public BlockTariffOptionsTileDependencyProviderImpl get() {
        // Each get makes a new impl and a new Lazy, so the cached item provider belongs to one
        // impl and is not shared across get calls.
        return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockOptionsTileItemDependencyProvider));
    }

    public static BlockTariffOptionsTileDependencyProviderImpl_Factory create(
            Provider<TariffsDependencyProvider> dependencyProvider,
            Provider<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider) {
        return new BlockTariffOptionsTileDependencyProviderImpl_Factory(dependencyProvider, blockOptionsTileItemDependencyProvider);
    }

    // Skips the Provider layer, so the caller must pass a Lazy itself and decide whether it
    // caches.
    public static BlockTariffOptionsTileDependencyProviderImpl newInstance(
            TariffsDependencyProvider dependencyProvider,
            Lazy<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider) {
        return new BlockTariffOptionsTileDependencyProviderImpl(dependencyProvider, blockOptionsTileItemDependencyProvider);
    }
}
