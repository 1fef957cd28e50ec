/*
 * Supplies the tariff-change-check feature's three gateways by forwarding each call to the shared
 * TariffsDependencyProvider, which Dagger passes to the @Inject constructor.
 */
package ru.quararo.tariffs.di.ui.features;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;

public class FeatureTariffChangeCheckDependencyProviderImpl implements FeatureTariffChangeCheckDependencyProvider {
    /**
     * Every getter delegates to this on each call and keeps no result, so the feature sees
     * whatever the shared provider returns at that moment.
     */
    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public FeatureTariffChangeCheckDependencyProviderImpl(
            TariffsDependencyProvider dependencyProvider) {

        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return dependencyProvider.apiConfigProvider();
    }

    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return dependencyProvider.profileDataApi();
    }
}
