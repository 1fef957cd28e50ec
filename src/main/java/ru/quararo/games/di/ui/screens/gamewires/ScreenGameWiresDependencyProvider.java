/*
 * Lists what the wires screen needs from outside: the status bar color and tracker that its
 * component injects, plus the wires block's own dependency provider.
 */
package ru.quararo.games.di.ui.screens.gamewires;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.di.ui.blocks.wires.BlockGameWiresDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenGameWiresDependencyProvider {

    BlockGameWiresDependencyProvider blockGameWiresDependencyProvider();

    StatusBarColorProviderApi statusBarColor();
    FeatureTrackerDataApi trackerApi();
}
