/*
 * Lists the one thing the wires block needs from outside: a feature tracker.
 */
package ru.quararo.games.di.ui.blocks.wires;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockGameWiresDependencyProvider {

    FeatureTrackerDataApi trackerDataApi();
}
