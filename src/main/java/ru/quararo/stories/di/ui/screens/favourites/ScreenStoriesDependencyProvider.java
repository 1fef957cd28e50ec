/*
 * Lists what a stories screen component may read: a FeatureStoriesDependencyProvider, the status
 * bar color provider and the tracker.
 */
package ru.quararo.stories.di.ui.screens.favourites;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenStoriesDependencyProvider {

    FeatureStoriesDependencyProvider featureStoriesDependencyProvider();
    StatusBarColorProviderApi statusBarColor();
    FeatureTrackerDataApi trackerApi();
}
