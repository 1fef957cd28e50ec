/*
 * Dagger Factory for OperationStrategyDefault: it holds a Provider for the remote service, and on
 * each get it asks the provider for a service and builds a strategy through newInstance.
 */
package ru.quararo.components.storage.repository.strategies.operation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OperationStrategyDefault_Factory<REQUEST extends LoadDataRequest, SERVICE extends IRemoteService<DataEntityApiResponse, REQUEST>>
        implements Factory<OperationStrategyDefault<REQUEST, SERVICE>> {
    private final Provider<SERVICE> remoteServiceProvider;

    public OperationStrategyDefault_Factory(Provider<SERVICE> remoteServiceProvider) {
        this.remoteServiceProvider = remoteServiceProvider;
    }

    // create only wraps the given provider in a new factory; no strategy is built until get is
    // called.
    public static <REQUEST extends LoadDataRequest, SERVICE extends IRemoteService<DataEntityApiResponse, REQUEST>> OperationStrategyDefault_Factory<REQUEST, SERVICE> create(Provider<SERVICE> remoteServiceProvider) {
        return new OperationStrategyDefault_Factory<>(remoteServiceProvider);
    }

    // newInstance calls the injected constructor directly, so a strategy can be built from a ready
    // service without going through a provider.
    public static <REQUEST extends LoadDataRequest, SERVICE extends IRemoteService<DataEntityApiResponse, REQUEST>> OperationStrategyDefault<REQUEST, SERVICE> newInstance(SERVICE remoteService) {
        return new OperationStrategyDefault<>(remoteService);
    }

    @Override
    public OperationStrategyDefault<REQUEST, SERVICE> get() {
        // A new strategy is built on every call; this factory caches no instance.
        return newInstance(remoteServiceProvider.get());
    }
}
