/*
 * Creates CashbackBalanceStrategy objects for Dagger from four providers. The constructor and
 * create only keep the providers. Each get() pulls one DAO, remote service, mapper and settings
 * object, in that order, and passes them to newInstance, which calls the strategy's @Inject
 * constructor. newInstance can also be used directly with plain dependencies. The factory stores
 * no strategy, so repeated get() calls each return a new strategy object, and whether the
 * dependencies are shared depends on the providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBalanceDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback.CashbackBalanceMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackBalanceRemoteService;

public final class CashbackBalanceStrategy_Factory implements Factory<CashbackBalanceStrategy> {
    /**
     * Fields line up with the four CashbackBalanceStrategy constructor parameters.
     */
    private final Provider<CashbackBalanceDao> cashbackBalanceDaoProvider;
    private final Provider<CashbackBalanceRemoteService> remoteServiceProvider;
    private final Provider<CashbackBalanceMapper> mapperProvider;
    private final Provider<LoadDataStrategySettings> configProvider;

    public CashbackBalanceStrategy_Factory(
            Provider<CashbackBalanceDao> cashbackBalanceDaoProvider,
            Provider<CashbackBalanceRemoteService> remoteServiceProvider,
            Provider<CashbackBalanceMapper> mapperProvider,
            Provider<LoadDataStrategySettings> configProvider) {
        this.cashbackBalanceDaoProvider = cashbackBalanceDaoProvider;
        this.remoteServiceProvider = remoteServiceProvider;
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
    }

    public static CashbackBalanceStrategy_Factory create(
            Provider<CashbackBalanceDao> cashbackBalanceDaoProvider,
            Provider<CashbackBalanceRemoteService> remoteServiceProvider,
            Provider<CashbackBalanceMapper> mapperProvider,
            Provider<LoadDataStrategySettings> configProvider) {
        // Stores the providers unchanged; none is called until get().
        return new CashbackBalanceStrategy_Factory(cashbackBalanceDaoProvider, remoteServiceProvider,
                mapperProvider, configProvider);
    }

    public static CashbackBalanceStrategy newInstance(
            CashbackBalanceDao cashbackBalanceDao,
            CashbackBalanceRemoteService remoteService,
            CashbackBalanceMapper mapper,
            LoadDataStrategySettings config) {
        return new CashbackBalanceStrategy(cashbackBalanceDao, remoteService, mapper, config);
    }

    @Override
    public CashbackBalanceStrategy get() {
        // Dependencies are resolved here, per call, rather than once when the factory is created.
        return newInstance(cashbackBalanceDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(),
                configProvider.get());
    }
}
