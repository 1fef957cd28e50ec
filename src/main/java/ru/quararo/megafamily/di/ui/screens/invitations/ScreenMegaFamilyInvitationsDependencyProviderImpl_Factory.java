/*
 * Dagger factory that builds ScreenMegaFamilyInvitationsDependencyProviderImpl from a Provider of
 * the feature-wide MegaFamilyDependencyProvider.
 */
package ru.quararo.megafamily.di.ui.screens.invitations;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;

public final class ScreenMegaFamilyInvitationsDependencyProviderImpl_Factory implements Factory<ScreenMegaFamilyInvitationsDependencyProviderImpl> {
    /**
     * The Provider is held unresolved, so its get() runs only when an instance is requested.
     */
    private final Provider<MegaFamilyDependencyProvider> providerProvider;

    public ScreenMegaFamilyInvitationsDependencyProviderImpl_Factory(
            Provider<MegaFamilyDependencyProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public ScreenMegaFamilyInvitationsDependencyProviderImpl get() {
        // Each call resolves the Provider again and constructs a new wrapper, so two calls return
        // two distinct objects.
        return newInstance(providerProvider.get());
    }

    public static ScreenMegaFamilyInvitationsDependencyProviderImpl_Factory create(
            Provider<MegaFamilyDependencyProvider> providerProvider) {
        return new ScreenMegaFamilyInvitationsDependencyProviderImpl_Factory(providerProvider);
    }

    /**
     * Static path for callers that already hold a resolved MegaFamilyDependencyProvider; it gives
     * the same result as get() without a Provider.
     */
    public static ScreenMegaFamilyInvitationsDependencyProviderImpl newInstance(
            MegaFamilyDependencyProvider provider) {
        return new ScreenMegaFamilyInvitationsDependencyProviderImpl(provider);
    }
}
