/*
 * Lists what the connected-stories block draws from outside its component: shared-preferences
 * storage, tracker data access and the feature-level stories dependency provider.
 */
package ru.quararo.stories.di.ui.blocks.connectedStories;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockConnectedStoriesDependencyProvider {

    SpStorageApi spStorageApi();

    FeatureTrackerDataApi trackerDataApi();

    FeatureStoriesDependencyProvider featureStoriesDependencyProvider();

}
