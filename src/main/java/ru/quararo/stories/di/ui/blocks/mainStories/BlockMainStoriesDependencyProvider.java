/*
 * Contract for what the main stories block takes from outside: a FeatureStoriesDependencyProvider,
 * an SpStorageApi and a FeatureTrackerDataApi, each exposed by a getter.
 */
package ru.quararo.stories.di.ui.blocks.mainStories;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockMainStoriesDependencyProvider {

    FeatureStoriesDependencyProvider featureStoriesDependencyProvider();

    SpStorageApi spStorageApi();

    FeatureTrackerDataApi trackerDataApi();
}
