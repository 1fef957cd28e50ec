/*
 * Adapts ServicesDependencyProvider to the included-screen contract: the status bar color is
 * passed straight through on every call, while the block provider is held as a Lazy and only
 * resolved when first asked for.
 */
package ru.quararo.services.di.ui.screens.included;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.blocks.included.BlockServiceIncludedDependencyProvider;

public class ScreenServiceIncludedDependencyProviderImpl implements ScreenServiceIncludedDependencyProvider {

    private final ServicesDependencyProvider provider;
    /**
     * Kept as a Lazy so that constructing this object does not build the block provider. Repeated
     * calls return one instance only if the Lazy caches, as the factory's DoubleCheck does.
     */
    private final Lazy<BlockServiceIncludedDependencyProvider> blockServiceIncludedDependencyProvider;

    @Inject
    public ScreenServiceIncludedDependencyProviderImpl(
            ServicesDependencyProvider provider,
            Lazy<BlockServiceIncludedDependencyProvider> blockServiceIncludedDependencyProvider
    ) {
        this.provider = provider;
        this.blockServiceIncludedDependencyProvider = blockServiceIncludedDependencyProvider;
    }

    @Override
    public BlockServiceIncludedDependencyProvider blockServiceIncludedDependencyProvider() {
        return blockServiceIncludedDependencyProvider.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }
}
