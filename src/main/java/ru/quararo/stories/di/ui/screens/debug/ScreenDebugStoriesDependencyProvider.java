/*
 * Lists the four objects the debug stories screen component reads: profile data, status bar color,
 * SpStorageApi storage and tracker. The component rejects null from any of them.
 */
package ru.quararo.stories.di.ui.screens.debug;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenDebugStoriesDependencyProvider {

    FeatureProfileDataApi profileApi();
    StatusBarColorProviderApi statusBarColor();
    SpStorageApi spStorageApi();
    FeatureTrackerDataApi trackerApi();
}
