/*
 * Adapts TrackerDependencyProvider to the main screen's provider interface by forwarding each of
 * its three methods to the matching method of the wrapped provider. Nothing is cached or checked
 * here: each call reaches the wrapped provider again. A null it returns passes through to the
 * component, which rejects it during inject.
 */
package ru.quararo.tracker.di.ui.screens.debug.main;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.di.TrackerDependencyProvider;
import ru.quararo.tracker.storage.data.TrackerDataApi;

public class ScreenDebugTrackerMainDependencyProviderImpl implements ScreenDebugTrackerMainDependencyProvider {

    private final TrackerDependencyProvider provider;

    @Inject
    public ScreenDebugTrackerMainDependencyProviderImpl(TrackerDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return provider.appConfigProvider();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorApi() {
        return provider.statusBarColorApi();
    }

    @Override
    public TrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }
}
