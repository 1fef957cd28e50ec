/*
 * Adapts the games-wide GamesDependencyProvider to the offers block's narrower interface by
 * forwarding each call to it.
 */
package ru.quararo.games.di.ui.blocks.offersgame;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockOffersGameDependencyProviderImpl implements BlockOffersGameDependencyProvider {

    /**
     * Stored as given; each method below asks it again, so nothing is cached here and results
     * follow whatever the games provider returns at call time.
     */
    private final GamesDependencyProvider provider;

    @Inject
    public BlockOffersGameDependencyProviderImpl(GamesDependencyProvider provider) {
        this.provider = provider;
    }

    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }
}
