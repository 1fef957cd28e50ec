/*
 * Adapts the app-wide ServicesDependencyProvider to the offer-activation contract. Every accessor
 * except requirementsServicesProvider forwards to the matching method on the wrapped provider at
 * call time, so each call returns whatever that provider gives then. The requirements provider is
 * kept exactly as received through the constructor, and neither field changes after construction.
 */
package ru.quararo.services.di.ui.features.offeractivation;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.features.requirements.FeatureServicesRequirementsDependencyProvider;

public class FeatureServiceOfferActivationDependencyProviderImpl implements FeatureServiceOfferActivationDependencyProvider {

    private final ServicesDependencyProvider provider;
    private final FeatureServicesRequirementsDependencyProvider requirementsServicesProvider;

    /**
     * Constructor injection lets Dagger build this class through its factory. Neither argument is
     * checked for null, so a null services provider shows up only when an accessor is first
     * called.
     */
    @Inject
    public FeatureServiceOfferActivationDependencyProviderImpl(ServicesDependencyProvider provider,
                                                               FeatureServicesRequirementsDependencyProvider requirementsServicesProvider) {
        this.provider = provider;
        this.requirementsServicesProvider = requirementsServicesProvider;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return provider.apiConfigProvider();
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

    /**
     * Returns the stored instance rather than asking the wrapped provider, so every caller gets
     * the one passed at construction.
     */
    @Override
    public FeatureServicesRequirementsDependencyProvider requirementsServicesProvider() {
        return requirementsServicesProvider;
    }

    @Override
    public ZkzApi zkzApi() {
        return provider.zkzApi();
    }
}
