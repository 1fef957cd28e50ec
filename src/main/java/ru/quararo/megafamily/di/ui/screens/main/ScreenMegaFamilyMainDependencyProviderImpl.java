/*
 * Adapts the feature-wide MegaFamilyDependencyProvider to the main screen's dependency contract by
 * forwarding each method on every call. It holds nothing but that reference, so object lifetimes
 * and sharing follow the wrapped provider.
 */
package ru.quararo.megafamily.di.ui.screens.main;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenMegaFamilyMainDependencyProviderImpl implements ScreenMegaFamilyMainDependencyProvider {

    /**
     * Assigned once by the injected constructor and read by every override.
     */
    private final MegaFamilyDependencyProvider provider;

    @Inject
    public ScreenMegaFamilyMainDependencyProviderImpl(MegaFamilyDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public LoadDataStrategySettings provideStrategySettings() {
        // The contract name differs from the wrapped provider's: provideStrategySettings is
        // answered by dataStrategySettings().
        return provider.dataStrategySettings();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public SimOrderApi simOrderApi() {
        return provider.simOrderApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
