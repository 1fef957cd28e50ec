/*
 * Contract the game art screen's component reads. The component injects statusBarColor and
 * trackerApi into the screen, and blockGameArtDependencyProvider hands a nested provider to the
 * game art block.
 */
package ru.quararo.games.di.ui.screens.gameart;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.di.ui.blocks.gameart.BlockGameArtDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenGameArtDependencyProvider {

    StatusBarColorProviderApi statusBarColor();

    FeatureTrackerDataApi trackerApi();

    BlockGameArtDependencyProvider blockGameArtDependencyProvider();
}
