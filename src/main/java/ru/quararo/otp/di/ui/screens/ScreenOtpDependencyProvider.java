/*
 * Lists what the code-confirmation screen component may draw from its parent: app config, tracker
 * and the status-bar colour provider.
 */
package ru.quararo.otp.di.ui.screens;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenOtpDependencyProvider {
    AppConfigProvider appConfigProvider();
    FeatureTrackerDataApi trackerApi();
    StatusBarColorProviderApi statusBarColor();
}
