/*
 * Lists what the maze block injector needs from outside: preference storage and a tracker API.
 */
package ru.quararo.games.di.ui.blocks.gamemaze;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockGameMazeDependencyProvider {
    /**
     * Feeds the storage layer that the maze interactor is built on.
     */
    SpStorageApi spStorageApi();
    FeatureTrackerDataApi trackerDataApi();
}
