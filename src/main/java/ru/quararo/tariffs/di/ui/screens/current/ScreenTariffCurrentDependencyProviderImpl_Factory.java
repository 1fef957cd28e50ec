/*
 * Supplies ScreenTariffCurrentDependencyProviderImpl instances to Dagger from three providers held
 * in fields. create wraps the providers in a factory. get resolves the TariffsDependencyProvider
 * immediately, wraps the two block providers in DoubleCheck lazies, and hands all three to
 * newInstance, which just calls the constructor. Each get call yields a fresh instance with lazies
 * of its own.
 */
package ru.quararo.tariffs.di.ui.screens.current;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.nextCharge.BlockTariffNextChargeDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;

public final class ScreenTariffCurrentDependencyProviderImpl_Factory implements Factory<ScreenTariffCurrentDependencyProviderImpl> {
    /**
     * Resolved on every get call, unlike the two block providers, which are only wrapped.
     */
    private final Provider<TariffsDependencyProvider> dependencyProvider;
    private final Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider;
    private final Provider<BlockTariffNextChargeDependencyProvider> blockTariffNextChargeDependencyProvider;

    public ScreenTariffCurrentDependencyProviderImpl_Factory(Provider<TariffsDependencyProvider> dependencyProvider,
                                                             Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider, Provider<BlockTariffNextChargeDependencyProvider> blockTariffNextChargeDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockTariffDependencyProvider = blockTariffDependencyProvider;
        this.blockTariffNextChargeDependencyProvider = blockTariffNextChargeDependencyProvider;
    }

    public static ScreenTariffCurrentDependencyProviderImpl_Factory create(
            Provider<TariffsDependencyProvider> dependencyProvider,
            Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider, Provider<BlockTariffNextChargeDependencyProvider> blockTariffNextChargeDependencyProvider) {
        return new ScreenTariffCurrentDependencyProviderImpl_Factory(dependencyProvider, blockTariffDependencyProvider, blockTariffNextChargeDependencyProvider);
    }

    /**
     * Takes values that are already resolved, and get routes through it. A change to the
     * constructor signature therefore has to be mirrored here and in get.
     */
    public static ScreenTariffCurrentDependencyProviderImpl newInstance(
            TariffsDependencyProvider dependencyProvider,
            Lazy<BlockTariffDependencyProvider> blockTariffDependencyProvider, Lazy<BlockTariffNextChargeDependencyProvider> blockTariffNextChargeDependencyProvider) {
        return new ScreenTariffCurrentDependencyProviderImpl(dependencyProvider, blockTariffDependencyProvider, blockTariffNextChargeDependencyProvider);
    }

    @Override
    public ScreenTariffCurrentDependencyProviderImpl get() {
        // DoubleCheck.lazy defers each block provider's get until the first Lazy.get call and
        // caches that result, so a block dependency provider that is never used is never
        // requested.
        return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockTariffDependencyProvider), DoubleCheck.lazy(blockTariffNextChargeDependencyProvider));
    }
}
