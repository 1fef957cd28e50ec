/*
 * Adapts the shared GamesDependencyProvider to the maze block's provider interface; each method
 * simply delegates to the same-named method on it.
 */
package ru.quararo.games.di.ui.blocks.gamemaze;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockGameMazeDependencyProviderImpl implements BlockGameMazeDependencyProvider {

    private final GamesDependencyProvider provider;

    @Inject
    public BlockGameMazeDependencyProviderImpl(GamesDependencyProvider provider){
        this.provider = provider;
    }

    @Override
    public SpStorageApi spStorageApi() {
        // Returns the shared provider's storage API as-is; a null is rejected later by the
        // component's not-null check.
        return provider.spStorageApi();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }
}
