/*
 * Lists the services the profile feature takes from outside: app config, alerts, tracking,
 * routing, avatar image loading, profile data, storage, outer navigation and status bar color. The
 * component passes this provider to the factories for the screen dependencies, the header block
 * dependencies and the navigation, so all three can draw on these methods.
 */
package ru.quararo.profile.di;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.customview.Avatar;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.profile.ui.navigation.ProfileOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ProfileDependencyProvider {

    AppConfigApi appConfigApi();
    AppConfigProvider appConfigProvider();
    AlertsApi alertsApi();
    FeatureTrackerDataApi trackerApi();
    FeatureRouter router();
    Avatar.AvatarImageLoader avatarImageLoader();
    ProfileDataApi profileDataApi();
    SpStorageApi spStorageApi();
    ProfileOuterNavigation outerNavigation();
    StatusBarColorProviderApi statusBarColor();
}
