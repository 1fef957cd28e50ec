/*
 * Factory that builds the caption-icons provider adapter from a Provider of the tariffs provider,
 * and resolves that Provider only when get is called.
 */
package ru.quararo.tariffs.di.ui.blocks.captionIcons;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class BlockTariffCaptionIconsDependencyProviderImpl_Factory implements Factory<BlockTariffCaptionIconsDependencyProviderImpl> {
    private final Provider<TariffsDependencyProvider> dependencyProvider;

    public BlockTariffCaptionIconsDependencyProviderImpl_Factory(Provider<TariffsDependencyProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * This only stores the Provider; nothing is resolved or built until get runs.
     */
    public static BlockTariffCaptionIconsDependencyProviderImpl_Factory create(Provider<TariffsDependencyProvider> dependencyProvider) {

        return new BlockTariffCaptionIconsDependencyProviderImpl_Factory(dependencyProvider);
    }

    public static BlockTariffCaptionIconsDependencyProviderImpl newInstance(TariffsDependencyProvider dependencyProvider) {
        return new BlockTariffCaptionIconsDependencyProviderImpl(dependencyProvider);
    }

    @Override
    public BlockTariffCaptionIconsDependencyProviderImpl get() {
        // Each call resolves the tariffs provider again and returns a new adapter, so no adapter
        // instance is shared between calls.
        return newInstance(dependencyProvider.get());
    }
}
