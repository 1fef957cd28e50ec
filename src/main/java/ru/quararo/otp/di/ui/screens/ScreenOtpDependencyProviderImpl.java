/*
 * Adapts the feature-wide OtpDependencyProvider to the narrower screen-level interface. Each
 * method forwards to the same-named call on the wrapped provider with no caching, so every call
 * returns whatever the parent supplies at that moment.
 */
package ru.quararo.otp.di.ui.screens;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.otp.di.OtpDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenOtpDependencyProviderImpl implements ScreenOtpDependencyProvider {

    private final OtpDependencyProvider dependencyProvider;

    /**
     * Marked for constructor injection, so any component that can provide an OtpDependencyProvider
     * can construct this adapter.
     */
    @Inject
    public ScreenOtpDependencyProviderImpl(OtpDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return dependencyProvider.appConfigProvider();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return dependencyProvider.statusBarColor();
    }
}
