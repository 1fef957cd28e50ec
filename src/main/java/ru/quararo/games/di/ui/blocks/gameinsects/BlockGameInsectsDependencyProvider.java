/*
 * Lists the one thing the insects block injector needs from outside: a tracker API.
 */
package ru.quararo.games.di.ui.blocks.gameinsects;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockGameInsectsDependencyProvider {
    FeatureTrackerDataApi trackerDataApi();
}
