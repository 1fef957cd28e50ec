/*
 * Creates FedSsoTokenStrategy objects through Dagger's Factory interface. The four providers are
 * stored when the factory is built and are not called until get(). Each get() call takes one value
 * from every provider and hands them to newInstance, which runs the strategy's @Inject constructor
 * with the same argument order. Code that already holds the four dependencies can call newInstance
 * directly and skip the providers. The factory keeps no strategy of its own, so whether repeated
 * get() calls share a DAO, service, mapper or settings object depends only on what the providers
 * return.
 */
package ru.ralrovik.mlk.storage.repository.strategies.fedSsoToken;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao;
import ru.ralrovik.mlk.storage.repository.mappers.fedSsoToken.FedSsoTokenMapper;
import ru.ralrovik.mlk.storage.repository.remote.fedSsoToken.FedSsoTokenRemoteService;

public final class FedSsoTokenStrategy_Factory implements Factory<FedSsoTokenStrategy>  {
    /**
     * Each provider field matches one constructor parameter of FedSsoTokenStrategy: DAO, remote
     * service, mapper, then settings.
     */
    private final Provider<FedSsoTokenDao> fedSsoTokenDaoProvider;
    private final Provider<FedSsoTokenRemoteService> remoteServiceProvider;
    private final Provider<FedSsoTokenMapper> fedSsoTokenMapperProvider;
    private final Provider<LoadDataStrategySettings> configProvider;

    public FedSsoTokenStrategy_Factory(Provider<FedSsoTokenDao> fedSsoTokenDaoProvider,
                                       Provider<FedSsoTokenRemoteService> remoteServiceProvider,
                                       Provider<FedSsoTokenMapper> fedSsoTokenMapperProvider,
                                       Provider<LoadDataStrategySettings> configProvider) {
        this.fedSsoTokenDaoProvider = fedSsoTokenDaoProvider;
        this.remoteServiceProvider = remoteServiceProvider;
        this.fedSsoTokenMapperProvider = fedSsoTokenMapperProvider;
        this.configProvider = configProvider;
    }

    public static FedSsoTokenStrategy_Factory create(Provider<FedSsoTokenDao> fedSsoTokenDaoProvider,
                                                     Provider<FedSsoTokenRemoteService> remoteServiceProvider,
                                                     Provider<FedSsoTokenMapper> fedSsoTokenMapperProvider,
                                                     Provider<LoadDataStrategySettings> configProvider) {
        // Static equivalent of the constructor; it only stores the providers and does not query
        // them.
        return new FedSsoTokenStrategy_Factory(fedSsoTokenDaoProvider, remoteServiceProvider, fedSsoTokenMapperProvider, configProvider);
    }

    public static FedSsoTokenStrategy newInstance(FedSsoTokenDao fedSsoTokenDao, FedSsoTokenRemoteService remoteService,
                                                  FedSsoTokenMapper fedSsoTokenMapper, LoadDataStrategySettings config) {
        return new FedSsoTokenStrategy(fedSsoTokenDao, remoteService, fedSsoTokenMapper, config);
    }

    @Override
    public FedSsoTokenStrategy get() {
        // Providers are queried here, at get() time, not when the factory is built, so each call
        // builds a new strategy object from whatever the providers return at that moment.
        return newInstance(fedSsoTokenDaoProvider.get(), remoteServiceProvider.get(), fedSsoTokenMapperProvider.get(), configProvider.get());
    }
}
