/*
 * Adapts the feature-wide GameCenterDependencyProvider to the narrower
 * ScreenGameCenterDependencyProvider contract. Every accessor forwards to the wrapped provider
 * without caching, so each call returns whatever the wrapped provider returns at that moment.
 */
package ru.quararo.gamecenter.di.ui.screens.gamecenter;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenGameCenterDependencyProviderImpl implements ScreenGameCenterDependencyProvider {

    private final GameCenterDependencyProvider provider;

    @Inject
    public ScreenGameCenterDependencyProviderImpl(GameCenterDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // The screen contract calls this trackerApi while the wrapped provider calls it
        // trackerDataApi; only the name differs, and the object is passed through unchanged.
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
