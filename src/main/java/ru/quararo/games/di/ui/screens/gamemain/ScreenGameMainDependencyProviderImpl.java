/*
 * Adapts GamesDependencyProvider to the narrower ScreenGameMainDependencyProvider by forwarding
 * each call unchanged, so the game main component depends only on what the screen needs. The
 * adapter stores no values of its own, so each call returns whatever the wrapped provider returns
 * at that moment. Instances come through the @Inject constructor.
 */
package ru.quararo.games.di.ui.screens.gamemain;

import javax.inject.Inject;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenGameMainDependencyProviderImpl implements ScreenGameMainDependencyProvider {

    /**
     * Every method below forwards to this provider, so its nulls or failures pass straight to the
     * component.
     */
    private final GamesDependencyProvider provider;

    @Inject
    public ScreenGameMainDependencyProviderImpl(GamesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return provider.dataStrategySettings();
    }

    @Override
    public LoyaltyApi loyaltyApi() {
        return provider.loyaltyApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // The names differ: trackerApi here maps to trackerDataApi on the wrapped provider.
        return provider.trackerDataApi();
    }
}
