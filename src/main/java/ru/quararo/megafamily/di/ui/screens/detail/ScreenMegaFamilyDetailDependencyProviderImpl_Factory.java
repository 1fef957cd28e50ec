/*
 * Dagger Factory that creates ScreenMegaFamilyDetailDependencyProviderImpl on demand. It keeps a
 * Provider of the feature-wide dependency provider and asks it for a value each time get runs. It
 * then passes that value to the constructor.
 */
package ru.quararo.megafamily.di.ui.screens.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;

public final class ScreenMegaFamilyDetailDependencyProviderImpl_Factory implements Factory<ScreenMegaFamilyDetailDependencyProviderImpl> {
    private final Provider<MegaFamilyDependencyProvider> providerProvider;

    public ScreenMegaFamilyDetailDependencyProviderImpl_Factory(Provider<MegaFamilyDependencyProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public ScreenMegaFamilyDetailDependencyProviderImpl get() {
        // Every get builds a new instance; nothing is cached here.
        return newInstance(providerProvider.get());
    }

    public static ScreenMegaFamilyDetailDependencyProviderImpl_Factory create(Provider<MegaFamilyDependencyProvider> providerProvider) {
        return new ScreenMegaFamilyDetailDependencyProviderImpl_Factory(providerProvider);
    }

    /**
     * Static path that skips the Provider, for callers that already hold the dependency.
     */
    public static ScreenMegaFamilyDetailDependencyProviderImpl newInstance(MegaFamilyDependencyProvider provider) {
        return new ScreenMegaFamilyDetailDependencyProviderImpl(provider);
    }
}
