/*
 * Dagger factory for BlockOtpDependencyProviderImpl: get() reads the current OtpDependencyProvider
 * from the held provider and wraps it in a new impl.
 */
package ru.quararo.otp.di.ui.blocks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.otp.di.OtpDependencyProvider;

public final class BlockOtpDependencyProviderImpl_Factory implements Factory<BlockOtpDependencyProviderImpl> {
    private final Provider<OtpDependencyProvider> providerProvider;

    public BlockOtpDependencyProviderImpl_Factory(Provider<OtpDependencyProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public BlockOtpDependencyProviderImpl get() {
        // A new wrapper is built on every call. Fed by the presentation component's
        // InstanceFactory, all wrappers share one underlying provider.
        return newInstance(providerProvider.get());
    }

    public static BlockOtpDependencyProviderImpl_Factory create(Provider<OtpDependencyProvider> providerProvider) {
        return new BlockOtpDependencyProviderImpl_Factory(providerProvider);
    }

    public static BlockOtpDependencyProviderImpl newInstance(OtpDependencyProvider provider) {
        return new BlockOtpDependencyProviderImpl(provider);
    }
}
