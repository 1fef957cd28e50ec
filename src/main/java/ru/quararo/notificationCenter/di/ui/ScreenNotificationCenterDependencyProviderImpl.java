/*
 * Adapts the feature-level NotificationCenterDependencyProvider to the narrower screen-level
 * interface by forwarding each accessor. This lets the feature components hand it to a screen
 * through setDependencyProvider.
 */
package ru.quararo.notificationCenter.di.ui;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenNotificationCenterDependencyProviderImpl implements ScreenNotificationCenterDependencyProvider {

    private final NotificationCenterDependencyProvider provider;

    @Inject
    public ScreenNotificationCenterDependencyProviderImpl(NotificationCenterDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public Context appContext() {
        // Nothing is cached: each accessor calls the wrapped provider again and passes through
        // whatever it returns at that moment.
        return provider.appContext();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() { return provider.statusBarColor(); }
}
