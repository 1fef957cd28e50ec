/*
 * Supplies the requirements feature's IntentsApi by forwarding each intentsApi() call to the
 * wrapped ServicesDependencyProvider. The value is looked up on every call rather than stored, and
 * the provider is fixed at construction.
 */
package ru.quararo.services.di.ui.features.requirements;

import javax.inject.Inject;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.services.di.ServicesDependencyProvider;

public class FeatureServicesRequirementsDependencyProviderImpl implements FeatureServicesRequirementsDependencyProvider {

    private final ServicesDependencyProvider provider;

    @Inject
    public FeatureServicesRequirementsDependencyProviderImpl(ServicesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public IntentsApi intentsApi() {
        return provider.intentsApi();
    }
}
