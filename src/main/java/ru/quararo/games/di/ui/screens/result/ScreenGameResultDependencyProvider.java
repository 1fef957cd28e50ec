/*
 * Lists what the result screen needs from outside: the status bar color and tracker that its
 * component injects, plus the result block's own dependency provider.
 */
package ru.quararo.games.di.ui.screens.result;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.di.ui.blocks.result.BlockGameResultDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenGameResultDependencyProvider {

    BlockGameResultDependencyProvider blockGameResultDependencyProvider();

    StatusBarColorProviderApi statusBarColor();
    FeatureTrackerDataApi trackerApi();
}
