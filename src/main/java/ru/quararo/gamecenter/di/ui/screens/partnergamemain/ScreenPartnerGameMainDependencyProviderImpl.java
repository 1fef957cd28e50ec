/*
 * Narrows GameCenterDependencyProvider to what the partner-game main screen component needs. Every
 * accessor forwards straight to the wrapped provider and keeps nothing, so replacing a service in
 * GameCenterDependencyProvider changes what this class returns.
 */
package ru.quararo.gamecenter.di.ui.screens.partnergamemain;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPartnerGameMainDependencyProviderImpl implements ScreenPartnerGameMainDependencyProvider {

    private final GameCenterDependencyProvider provider;

    @Inject
    public ScreenPartnerGameMainDependencyProviderImpl(GameCenterDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public Context appContext() {
        // The partner-game main component uses the Context returned here to obtain its game-center
        // database.
        return provider.appContext();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // Maps the screen-level name trackerApi onto the wrapped provider's trackerDataApi,
        // passing the object through unchanged.
        return provider.trackerDataApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return provider.dataStrategySettings();
    }
}
