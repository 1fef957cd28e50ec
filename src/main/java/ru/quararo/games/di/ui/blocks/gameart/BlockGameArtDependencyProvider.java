/*
 * Lists what the art block injector needs from outside, which is one tracker API.
 */
package ru.quararo.games.di.ui.blocks.gameart;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockGameArtDependencyProvider {
    FeatureTrackerDataApi trackerDataApi();
}
