/*
 * Lists what a notification center screen needs for injection. It is the feature-level dependency
 * list without router, and ScreenNotificationCenterDependencyProviderImpl fills it from that list.
 */
package ru.quararo.notificationCenter.di.ui;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenNotificationCenterDependencyProvider {
    Context appContext();
    DataApi dataApi();
    FeatureProfileDataApi profileApi();
    FeatureTrackerDataApi trackerApi();
    StatusBarColorProviderApi statusBarColor();
}
