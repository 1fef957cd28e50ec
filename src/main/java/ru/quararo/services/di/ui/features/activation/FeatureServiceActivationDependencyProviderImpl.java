/*
 * Adapts the wider ServicesDependencyProvider to the narrower
 * FeatureServiceActivationDependencyProvider contract. Every method forwards to the same-named
 * method of the wrapped provider, with no caching or checks. Dagger can build it through the
 * injected constructor, and the result is the argument FeatureServiceActivationComponent.create
 * expects.
 */
package ru.quararo.services.di.ui.features.activation;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;

public class FeatureServiceActivationDependencyProviderImpl implements FeatureServiceActivationDependencyProvider {

    /**
     * Sole source of every returned object, and whatever it returns, including null, is passed
     * through unchanged.
     */
    private final ServicesDependencyProvider provider;

    /**
     * The argument is stored without a null check, so a null provider only fails at the first
     * forwarding call.
     */
    @Inject
    public FeatureServiceActivationDependencyProviderImpl(ServicesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return provider.apiConfigProvider();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return provider.appConfigProvider();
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
    public LoadDataStrategySettings dataStrategySettings() {
        return provider.dataStrategySettings();
    }

    @Override
    public PersonalAccountApi personalAccountApi() {
        return provider.personalAccountApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public TopUpApi topUpApi() {
        return provider.topUpApi();
    }
}
