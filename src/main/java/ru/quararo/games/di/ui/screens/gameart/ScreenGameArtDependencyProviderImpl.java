/*
 * Implements the game art screen's provider. statusBarColor and trackerApi forward to a
 * GamesDependencyProvider, and the block's provider comes through a Lazy. The constructor carries
 * @Inject, so Dagger builds this class through its factory and supplies both arguments.
 */
package ru.quararo.games.di.ui.screens.gameart;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.di.ui.blocks.gameart.BlockGameArtDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenGameArtDependencyProviderImpl implements ScreenGameArtDependencyProvider {

    private final GamesDependencyProvider provider;
    /**
     * The Lazy delays creating the block provider until blockGameArtDependencyProvider is first
     * called. The factory wraps it in DoubleCheck.lazy, so later calls on this instance return
     * that same object.
     */
    private final Lazy<BlockGameArtDependencyProvider> blockGameArtDependencyProvider;

    @Inject
    public ScreenGameArtDependencyProviderImpl(GamesDependencyProvider provider, Lazy<BlockGameArtDependencyProvider> blockGameArtDependencyProvider) {
        this.provider = provider;
        this.blockGameArtDependencyProvider = blockGameArtDependencyProvider;
    }

    // BlockGameArt
    @Override
    public BlockGameArtDependencyProvider blockGameArtDependencyProvider() {
        return blockGameArtDependencyProvider.get();
    }

    // provider
    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // The local name trackerApi maps onto the upstream trackerDataApi; renaming either side
        // breaks this forwarding.
        return provider.trackerDataApi();
    }
}
