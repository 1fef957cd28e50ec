/*
 * Creates ScreenTariffDetailDependencyProviderImpl instances from a provider of
 * TariffsDependencyProvider and a provider of BlockTariffDependencyProvider. get resolves the
 * first at once and wraps the second in DoubleCheck.lazy before calling newInstance. As a result
 * each instance gets its own lazy, and the block dependency provider is requested only when
 * blockTariffDependencyProvider is first called.
 */
package ru.quararo.tariffs.di.ui.screens.detail;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;

public final class ScreenTariffDetailDependencyProviderImpl_Factory implements Factory<ScreenTariffDetailDependencyProviderImpl> {
    private final Provider<TariffsDependencyProvider> dependencyProvider;
    private final Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider;

    public ScreenTariffDetailDependencyProviderImpl_Factory(Provider<TariffsDependencyProvider> dependencyProvider, Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockTariffDependencyProvider = blockTariffDependencyProvider;
    }

    public static ScreenTariffDetailDependencyProviderImpl_Factory create(
            Provider<TariffsDependencyProvider> dependencyProvider,
            Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider) {
        return new ScreenTariffDetailDependencyProviderImpl_Factory(dependencyProvider, blockTariffDependencyProvider);
    }

    /**
     * Bypasses the providers entirely, so the caller decides whether the Lazy it passes caches.
     */
    public static ScreenTariffDetailDependencyProviderImpl newInstance(TariffsDependencyProvider dependencyProvider, Lazy<BlockTariffDependencyProvider> blockTariffDependencyProvider) {
        return new ScreenTariffDetailDependencyProviderImpl(dependencyProvider, blockTariffDependencyProvider);
    }

    @Override
    public ScreenTariffDetailDependencyProviderImpl get() {
        // A new lazy is made per get call, so each instance caches its own result. Whether those
        // results coincide depends on what the wrapped provider returns.
        return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockTariffDependencyProvider));
    }
}
