/*
 * Lists what the host must supply to build the notification center. The feature components share
 * one instance of it among everything they build, and
 * ScreenNotificationCenterDependencyProviderImpl forwards every accessor except router.
 */
package ru.quararo.notificationCenter.di;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface NotificationCenterDependencyProvider {
    Context appContext();
    DataApi dataApi();
    FeatureProfileDataApi profileApi();
    FeatureTrackerDataApi trackerApi();
    StatusBarColorProviderApi statusBarColor();
    FeatureRouter router();
}
