/*
 * Implements the screen's dependency provider by forwarding every call to a FaqDependencyProvider,
 * so the screen component can be fed from the feature-level provider.
 */
package ru.quararo.faq.di.ui.screens.detailed;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenFaqDetailedDependencyProviderImpl implements ScreenFaqDetailedDependencyProvider {

    /**
     * Nothing is cached in this class; each method reaches this provider afresh, so every result
     * is whatever it returns at that moment.
     */
    private final FaqDependencyProvider provider;

    /**
     * Dagger can construct this class itself once a FaqDependencyProvider is bound.
     */
    @Inject
    public ScreenFaqDetailedDependencyProviderImpl(FaqDependencyProvider provider) {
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
        // Names differ here: provideStrategySettings reads dataStrategySettings from the feature
        // provider.
        return provider.dataStrategySettings();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
