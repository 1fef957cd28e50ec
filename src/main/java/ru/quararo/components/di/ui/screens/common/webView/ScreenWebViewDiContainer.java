/*
 * Copies the three dependencies out of a provider once, in the constructor, and then hands them
 * out unchanged. The provider itself is not kept, so anything it would return later is never seen.
 */
package ru.quararo.components.di.ui.screens.common.webView;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;

/**
 * Takes the web view screen's dependencies from its provider once, when the screen is set up.
 */
public class ScreenWebViewDiContainer {

    private final StatusBarColorProviderApi statusBarColorProvider;
    private final IntentsApi intentsApi;
    private final TrackerApi trackerApi;

    /**
     * Each provider method is called exactly once here, and a null provider throws a
     * NullPointerException at the first call.
     */
    public ScreenWebViewDiContainer(ScreenWebViewDependencyProvider provider) {
        statusBarColorProvider = provider.statusBarColorProvider();
        intentsApi = provider.intentsApi();
        trackerApi = provider.trackerApi();
    }

    public StatusBarColorProviderApi getStatusBarColorProvider() {
        return statusBarColorProvider;
    }

    public IntentsApi getIntentsApi() {
        return intentsApi;
    }

    public TrackerApi getTrackerApi() {
        return trackerApi;
    }
}
