/*
 * Adapts the games-wide GamesDependencyProvider to what the wires screen needs. The status bar
 * color and the tracker are forwarded to that provider on every call. The block provider is held
 * behind a Dagger Lazy, so it is not resolved until first requested.
 */
package ru.quararo.games.di.ui.screens.gamewires;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.di.ui.blocks.wires.BlockGameWiresDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenGameWiresDependencyProviderImpl implements  ScreenGameWiresDependencyProvider {

    private final GamesDependencyProvider provider;
    /**
     * The factory supplies this as a DoubleCheck lazy, so repeated calls return the same block
     * provider for the life of this object.
     */
    private final Lazy<BlockGameWiresDependencyProvider> blockGameWiresDependencyProvider;

    @Inject
    public ScreenGameWiresDependencyProviderImpl(
            GamesDependencyProvider provider,
            Lazy<BlockGameWiresDependencyProvider> blockGameWiresDependencyProvider
    ){
        this.provider = provider;
        this.blockGameWiresDependencyProvider = blockGameWiresDependencyProvider;
    }

    @Override
    public BlockGameWiresDependencyProvider blockGameWiresDependencyProvider() {
        // The first call triggers creation of the block provider; later calls reuse it.
        return blockGameWiresDependencyProvider.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }
    @Override
    public FeatureTrackerDataApi trackerApi() {
        // Bridges the differing names: trackerApi() here maps to trackerDataApi() on the games
        // provider.
        return provider.trackerDataApi();
    }
}
