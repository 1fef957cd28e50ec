/*
 * Adapts the shared GamesDependencyProvider to the art block's narrower provider interface by
 * forwarding each call to it.
 */
package ru.quararo.games.di.ui.blocks.gameart;

import javax.inject.Inject;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockGameArtDependencyProviderImpl implements BlockGameArtDependencyProvider {

    private final GamesDependencyProvider provider;

    @Inject
    public BlockGameArtDependencyProviderImpl(GamesDependencyProvider provider){
        this.provider = provider;
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        // Returns whatever the shared provider returns. A null value is rejected later by the
        // component's not-null check at injection time.
        return provider.trackerDataApi();
    }
}
