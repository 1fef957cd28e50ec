/*
 * Adapts the tracker module's TrackerDependencyProvider to the list screen's provider interface.
 * Each method forwards to the wrapped provider on every call, with no caching or checks. Whatever
 * that provider returns is passed on unchanged, and a null is rejected only later, by the
 * component during inject.
 */
package ru.quararo.tracker.di.ui.screens.debug.list;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.di.TrackerDependencyProvider;

public class ScreenDebugTrackerListDependencyProviderImpl implements ScreenDebugTrackerListDependencyProvider {

    private final TrackerDependencyProvider provider;

    @Inject
    public ScreenDebugTrackerListDependencyProviderImpl(TrackerDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public AppConfigProvider appConfig() {
        return provider.appConfigProvider();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorApi() {
        return provider.statusBarColorApi();
    }
}
