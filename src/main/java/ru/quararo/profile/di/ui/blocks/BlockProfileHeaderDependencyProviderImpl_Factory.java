/*
 * Dagger factory for BlockProfileHeaderDependencyProviderImpl. get resolves the profile-wide
 * provider immediately but passes the screen Provider through unresolved. That lets the screen
 * depend on this object without construction recursing forever.
 */
package ru.quararo.profile.di.ui.blocks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.di.ProfileDependencyProvider;
import ru.quararo.profile.ui.screens.ScreenProfile;

public final class BlockProfileHeaderDependencyProviderImpl_Factory implements Factory<BlockProfileHeaderDependencyProviderImpl> {

    private final Provider<ProfileDependencyProvider> providerProvider;
    private final Provider<ScreenProfile> screenProfileProvider;

    public BlockProfileHeaderDependencyProviderImpl_Factory(Provider<ProfileDependencyProvider> providerProvider, Provider<ScreenProfile> screenProfileProvider) {
        this.providerProvider = providerProvider;
        this.screenProfileProvider = screenProfileProvider;
    }

    public static BlockProfileHeaderDependencyProviderImpl_Factory create(Provider<ProfileDependencyProvider> providerProvider, Provider<ScreenProfile> screenProfileProvider) {
        return new BlockProfileHeaderDependencyProviderImpl_Factory(providerProvider, screenProfileProvider);
    }

    /**
     * Static entry point that component code can call directly with already resolved arguments,
     * without going through a factory instance.
     */
    public static BlockProfileHeaderDependencyProviderImpl newInstance(ProfileDependencyProvider provider, Provider<ScreenProfile> screenProfile) {
        return new BlockProfileHeaderDependencyProviderImpl(provider, screenProfile);
    }

    @Override
    public BlockProfileHeaderDependencyProviderImpl get() {
        // Nothing is cached here, so each get builds a new impl with its own lazily created click
        // listener.
        return newInstance(providerProvider.get(), screenProfileProvider);
    }
}
