/*
 * Passes through three dependencies fixed at construction. Each accessor returns the same instance
 * on every call, and nothing is created or cached here.
 */
package ru.quararo.components.di.ui.screens.common.webView;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;

/**
 * Returns the instances given at construction.
 */
public class ScreenWebViewDependencyProviderImpl implements ScreenWebViewDependencyProvider {

    private final StatusBarColorProviderApi statusBarColorProvider;
    private final IntentsApi intentsApi;
    private final TrackerApi trackerApi;

    /**
     * The argument order is status bar colour, intents, tracker, matching the interface. No
     * argument is checked for null, so a missing one shows up only when the screen uses what its
     * accessor returns.
     */
    public ScreenWebViewDependencyProviderImpl(StatusBarColorProviderApi statusBarColorProvider, IntentsApi intentsApi, TrackerApi trackerApi) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.intentsApi = intentsApi;
        this.trackerApi = trackerApi;
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        return statusBarColorProvider;
    }

    @Override
    public IntentsApi intentsApi() {
        return intentsApi;
    }

    @Override
    public TrackerApi trackerApi() {
        return trackerApi;
    }
}
