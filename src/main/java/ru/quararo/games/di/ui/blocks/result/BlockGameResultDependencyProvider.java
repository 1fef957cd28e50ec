/*
 * Lists the one thing the result block needs from outside: a feature tracker.
 */
package ru.quararo.games.di.ui.blocks.result;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockGameResultDependencyProvider {

    FeatureTrackerDataApi trackerDataApi();
}
