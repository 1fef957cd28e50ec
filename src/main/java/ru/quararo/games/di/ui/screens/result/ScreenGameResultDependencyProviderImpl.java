/*
 * Adapts the games-wide GamesDependencyProvider to what the result screen needs. The status bar
 * color and the tracker are forwarded to that provider on every call. The result block's provider
 * sits behind a Dagger Lazy, so it is not resolved until first requested.
 */
package ru.quararo.games.di.ui.screens.result;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.di.ui.blocks.result.BlockGameResultDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenGameResultDependencyProviderImpl implements ScreenGameResultDependencyProvider {

    private final GamesDependencyProvider provider;
    /**
     * The factory supplies a DoubleCheck lazy here, so every call returns the same block provider
     * for this object's lifetime.
     */
    private final Lazy<BlockGameResultDependencyProvider> blockGameResultDependencyProvider;

    @Inject
    public ScreenGameResultDependencyProviderImpl(
            GamesDependencyProvider provider,
            Lazy<BlockGameResultDependencyProvider> blockGameResultDependencyProvider
    ){
        this.provider = provider;
        this.blockGameResultDependencyProvider = blockGameResultDependencyProvider;
    }

    @Override
    public BlockGameResultDependencyProvider blockGameResultDependencyProvider() {
        // The first call triggers creation of the block provider; later calls reuse the stored
        // one.
        return blockGameResultDependencyProvider.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }
    @Override
    public FeatureTrackerDataApi trackerApi() {
        // Maps the screen-facing name trackerApi() onto trackerDataApi() of the games provider.
        return provider.trackerDataApi();
    }
}
