/*
 * Implements the screen's dependency contract by forwarding each of its seven methods to a
 * ServicesDependencyProvider received through the constructor, so the screen component reaches
 * these dependencies without referring to ServicesDependencyProvider itself.
 */
package ru.quararo.services.di.ui.screens.socialinternetgosuslugi;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenServicesSocialInternetGosuslugiDependencyProviderImpl implements ScreenServicesSocialInternetGosuslugiDependencyProvider {

    /**
     * The only source for every method below, and nothing is cached. Each call returns whatever
     * the wrapped provider returns at that moment, including null, which the component's null
     * checks then reject.
     */
    private final ServicesDependencyProvider provider;

    @Inject
    public ScreenServicesSocialInternetGosuslugiDependencyProviderImpl(
            ServicesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return provider.apiConfigProvider();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return provider.appConfigProvider();
    }

    /**
     * The names differ here: trackerApi forwards to trackerDataApi.
     */
    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerDataApi();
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
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }
}
