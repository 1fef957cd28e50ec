package ru.quararo.components.di.ui.screens.common.webView;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;

/**
 * What the web view screen takes: the status bar colour, intents for links it can't open, and
 * tracking.
 */
public interface ScreenWebViewDependencyProvider {

    StatusBarColorProviderApi statusBarColorProvider();

    IntentsApi intentsApi();

    TrackerApi trackerApi();
}
