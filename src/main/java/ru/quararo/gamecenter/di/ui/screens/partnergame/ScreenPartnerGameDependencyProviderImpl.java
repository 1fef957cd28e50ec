/*
 * Narrows GameCenterDependencyProvider to the three services the partner-game screen needs,
 * forwarding each call straight to it with no caching.
 */
package ru.quararo.gamecenter.di.ui.screens.partnergame;

import javax.inject.Inject;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPartnerGameDependencyProviderImpl implements ScreenPartnerGameDependencyProvider {

    /**
     * Set once by the constructor; every accessor reads through it.
     */
    private final GameCenterDependencyProvider provider;

    @Inject
    public ScreenPartnerGameDependencyProviderImpl(GameCenterDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public IntentsApi intentsApi() {
        return provider.intentsApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // Maps the screen-level name trackerApi onto the wrapped provider's trackerDataApi.
        return provider.trackerDataApi();
    }
}
