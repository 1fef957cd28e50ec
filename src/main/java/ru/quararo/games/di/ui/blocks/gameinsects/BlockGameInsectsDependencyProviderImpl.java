/*
 * Narrows the shared GamesDependencyProvider to the insects block's provider interface by
 * forwarding every call to it.
 */
package ru.quararo.games.di.ui.blocks.gameinsects;

import javax.inject.Inject;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockGameInsectsDependencyProviderImpl implements BlockGameInsectsDependencyProvider {

    private final GamesDependencyProvider provider;

    @Inject
    public BlockGameInsectsDependencyProviderImpl(GamesDependencyProvider provider){
        this.provider = provider;
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        // Passes the shared provider's result through unchanged; a null is caught later by the
        // component's injection check.
        return provider.trackerDataApi();
    }
}
