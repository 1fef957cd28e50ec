/*
 * Produces CashbackBannerStrategy objects for Dagger. Four providers are saved at construction and
 * queried only in get(). Each get() takes one value from each provider and hands them to
 * newInstance, which runs the strategy's @Inject constructor. newInstance also serves callers that
 * already hold a DAO, remote service, mapper and settings. The factory keeps no state besides the
 * providers, so sharing of dependencies between results depends on those providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBannerDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback.CashbackBannerMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackBannerRemoteService;

public final class CashbackBannerStrategy_Factory implements Factory<CashbackBannerStrategy> {
    /**
     * Each field feeds one constructor parameter of CashbackBannerStrategy, in declaration order.
     */
    private final Provider<CashbackBannerDao> daoProvider;
    private final Provider<CashbackBannerRemoteService> remoteServiceProvider;
    private final Provider<CashbackBannerMapper> mapperProvider;
    private final Provider<LoadDataStrategySettings> configProvider;

    public CashbackBannerStrategy_Factory(
            Provider<CashbackBannerDao> daoProvider,
            Provider<CashbackBannerRemoteService> remoteServiceProvider,
            Provider<CashbackBannerMapper> mapperProvider,
            Provider<LoadDataStrategySettings> configProvider) {
        this.daoProvider = daoProvider;
        this.remoteServiceProvider = remoteServiceProvider;
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
    }

    public static CashbackBannerStrategy_Factory create(
            Provider<CashbackBannerDao> daoProvider,
            Provider<CashbackBannerRemoteService> remoteServiceProvider,
            Provider<CashbackBannerMapper> mapperProvider,
            Provider<LoadDataStrategySettings> configProvider) {
        // Static wrapper around the constructor; the providers are kept as given.
        return new CashbackBannerStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
    }

    public static CashbackBannerStrategy newInstance(CashbackBannerDao dao,
                                                     CashbackBannerRemoteService remoteService,
                                                     CashbackBannerMapper mapper,
                                                     LoadDataStrategySettings config) {
        return new CashbackBannerStrategy(dao, remoteService, mapper, config);
    }

    @Override
    public CashbackBannerStrategy get() {
        // A new CashbackBannerStrategy is built on every call from freshly requested provider
        // values.
        return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
    }
}
