/*
 * Adapts a FaqDependencyProvider to the screen-level ScreenFaqDependencyProvider by forwarding
 * every call unchanged. It holds no state besides the wrapped provider, and each value is fetched
 * from that provider on every call.
 */
package ru.quararo.faq.di.ui.screens.faq;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenFaqDependencyProviderImpl implements ScreenFaqDependencyProvider {

    private final FaqDependencyProvider provider;

    @Inject
    public ScreenFaqDependencyProviderImpl(FaqDependencyProvider provider) {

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
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public LoadDataStrategySettings provideStrategySettings() {
        // The only renamed forward: the screen asks for provideStrategySettings, while the feature
        // provider exposes dataStrategySettings.
        return provider.dataStrategySettings();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }
}
