/*
 * Adapts the games-wide GamesDependencyProvider to the result block's one-method interface by
 * forwarding to it.
 */
package ru.quararo.games.di.ui.blocks.result;

import javax.inject.Inject;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockGameResultDependencyProviderImpl implements BlockGameResultDependencyProvider {

    private final GamesDependencyProvider provider;

    @Inject
    public BlockGameResultDependencyProviderImpl(GamesDependencyProvider provider) {
        this.provider = provider;
    }

    /**
     * Asks the games provider on every call, so nothing is cached here.
     */
    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }
}
