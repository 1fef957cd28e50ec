/*
 * Lists the external objects the maze screen injection may ask for, including a nested provider
 * for the maze block's own dependencies.
 */
package ru.quararo.games.di.ui.screens.gamemaze;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.di.ui.blocks.gamemaze.BlockGameMazeDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenGameMazeDependencyProvider {

    SpStorageApi spStorageApi();
    FeatureTrackerDataApi trackerApi();
    StatusBarColorProviderApi statusBarColor();
    /**
     * Gives out a dependency provider for the maze block, so block-level wiring can be reached
     * from the screen.
     */
    BlockGameMazeDependencyProvider blockGameMazeDependencyProvider();
}
