/*
 * Contract that the insects screen's component reads. statusBarColor and trackerApi are injected
 * into the screen, and blockGameInsectsDependencyProvider supplies the nested provider for the
 * insects block.
 */
package ru.quararo.games.di.ui.screens.gameinsects;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.di.ui.blocks.gameinsects.BlockGameInsectsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenGameInsectsDependencyProvider {

    StatusBarColorProviderApi statusBarColor();

    FeatureTrackerDataApi trackerApi();

    BlockGameInsectsDependencyProvider blockGameInsectsDependencyProvider();
}
