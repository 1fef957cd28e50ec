/*
 * Fulfils the deactivation feature's contract by forwarding each accessor to a shared
 * ServicesDependencyProvider, except the modal provider, which is held directly. Both
 * collaborators arrive through the injectable constructor and are kept in final fields. Every
 * forwarded call returns whatever the services provider returns at that moment, while the modal
 * provider is always the one instance given at construction.
 */
package ru.quararo.services.di.ui.features.deactivation;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.features.api.BalanceApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.modals.ModalServiceDeactivationDependencyProvider;

public class FeatureServiceDeactivationDependencyProviderImpl implements FeatureServiceDeactivationDependencyProvider {

    /**
     * Source for seven of the eight accessors; this class caches none of their results, so
     * lifetimes and scoping are decided by this provider.
     */
    private final ServicesDependencyProvider provider;
    private final ModalServiceDeactivationDependencyProvider modalDeactivationProvider;

    /**
     * Marked for injection so Dagger can build the class; neither argument is checked for null, so
     * a null services provider would only fail when an accessor calls through it.
     */
    @Inject
    public FeatureServiceDeactivationDependencyProviderImpl(ServicesDependencyProvider provider, ModalServiceDeactivationDependencyProvider modalDeactivationProvider) {
        this.provider = provider;
        this.modalDeactivationProvider = modalDeactivationProvider;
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
    public BalanceApi balanceApi() {
        return provider.balanceApi();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return provider.dataStrategySettings();
    }

    /**
     * The only accessor that does not delegate: it returns the instance passed to the constructor.
     */
    @Override
    public ModalServiceDeactivationDependencyProvider modalDeactivationProvider() {
        return modalDeactivationProvider;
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
