/*
 * Implements the insects screen's provider. statusBarColor and trackerApi are passed straight
 * through to a GamesDependencyProvider, and the block's provider is reached through a Lazy.
 * Because the constructor is annotated @Inject, Dagger creates instances through the matching
 * factory and passes in both arguments.
 */
package ru.quararo.games.di.ui.screens.gameinsects;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.di.ui.blocks.gameinsects.BlockGameInsectsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenGameInsectsDependencyProviderImpl implements ScreenGameInsectsDependencyProvider {

    private final GamesDependencyProvider provider;
    /**
     * The block provider is not created until blockGameInsectsDependencyProvider is first called.
     * The factory supplies a DoubleCheck.lazy, so repeated calls on this instance return one
     * shared object.
     */
    private final Lazy<BlockGameInsectsDependencyProvider> blockGameInsectsDependencyProvider;

    @Inject
    public ScreenGameInsectsDependencyProviderImpl(GamesDependencyProvider provider, Lazy<BlockGameInsectsDependencyProvider> blockGameInsectsDependencyProvider) {
        this.provider = provider;
        this.blockGameInsectsDependencyProvider = blockGameInsectsDependencyProvider;
    }

    // BlockGameInsects
    @Override
    public BlockGameInsectsDependencyProvider blockGameInsectsDependencyProvider() {
        return blockGameInsectsDependencyProvider.get();
    }

    // provider
    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // trackerApi reads from the upstream method named trackerDataApi; the two names must stay
        // paired.
        return provider.trackerDataApi();
    }
}
