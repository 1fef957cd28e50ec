/*
 * Adapts the games-wide GamesDependencyProvider to the wires block's one-method interface by
 * forwarding to it.
 */
package ru.quararo.games.di.ui.blocks.wires;

import javax.inject.Inject;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockGameWiresDependencyProviderImpl implements BlockGameWiresDependencyProvider {

    private final GamesDependencyProvider provider;

    @Inject
    public BlockGameWiresDependencyProviderImpl(GamesDependencyProvider provider) {
        this.provider = provider;
    }

    /**
     * Asks the games provider on every call, so nothing is cached here.
     */
    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }
}
