/*
 * Passes through three dependencies fixed at construction. Each accessor returns the same instance
 * on every call, and nothing is created or cached here.
 */
package ru.quararo.components.di.ui.screens.common.result.oldDesign;

import ru.quararo.components.features.api.RatingApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;

/**
 * Returns the instances given at construction.
 */
public class ScreenResultDependencyProviderImpl implements ScreenResultDependencyProvider {

    private final StatusBarColorProviderApi statusBarColorProvider;
    private final TrackerApi trackerApi;
    private final RatingApi ratingApi;

    /**
     * The argument order is status bar colour, tracker, rating, which differs from the order of
     * the interface's methods. Positional callers must follow this signature, and no argument is
     * checked for null.
     */
    public ScreenResultDependencyProviderImpl(StatusBarColorProviderApi statusBarColorProvider, TrackerApi trackerApi, RatingApi ratingApi) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.trackerApi = trackerApi;
        this.ratingApi = ratingApi;
    }

    @Override
    public TrackerApi trackerApi() {
        return trackerApi;
    }

    @Override
    public RatingApi ratingApi() {
        return ratingApi;
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        return statusBarColorProvider;
    }
}
