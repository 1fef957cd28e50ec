/*
 * Builds FinanceLaunchStrategy objects from four javax.inject providers. The constructor and the
 * static create only store the providers. get() then calls each provider once and forwards DAO,
 * remote service, mapper and settings to newInstance, which runs the strategy's @Inject
 * constructor. Because newInstance takes plain dependencies, a strategy can also be built without
 * providers. The factory holds no strategy itself, so any sharing between results rests on the
 * providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.finance;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.finance.FinanceLaunchDao;
import ru.ralrovik.mlk.storage.repository.mappers.finance.FinanceLaunchMapper;
import ru.ralrovik.mlk.storage.repository.remote.finance.FinanceLaunchRemoteService;

public final class FinanceLaunchStrategy_Factory implements Factory<FinanceLaunchStrategy> {
    /**
     * One provider per constructor parameter of FinanceLaunchStrategy, in the same order.
     */
    private final Provider<FinanceLaunchDao> daoProvider;
    private final Provider<FinanceLaunchRemoteService> remoteServiceProvider;
    private final Provider<FinanceLaunchMapper> mapperProvider;
    private final Provider<LoadDataStrategySettings> configProvider;

    public FinanceLaunchStrategy_Factory(
            Provider<FinanceLaunchDao> daoProvider,
            Provider<FinanceLaunchRemoteService> remoteServiceProvider,
            Provider<FinanceLaunchMapper> mapperProvider,
            Provider<LoadDataStrategySettings> configProvider) {
        this.daoProvider = daoProvider;
        this.remoteServiceProvider = remoteServiceProvider;
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
    }

    public static FinanceLaunchStrategy_Factory create(
            Provider<FinanceLaunchDao> daoProvider,
            Provider<FinanceLaunchRemoteService> remoteServiceProvider,
            Provider<FinanceLaunchMapper> mapperProvider,
            Provider<LoadDataStrategySettings> configProvider) {
        return new FinanceLaunchStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
    }

    public static FinanceLaunchStrategy newInstance(FinanceLaunchDao dao,
                                                    FinanceLaunchRemoteService remoteService,
                                                    FinanceLaunchMapper mapper,
                                                    LoadDataStrategySettings config) {
        return new FinanceLaunchStrategy(dao, remoteService, mapper, config);
    }

    @Override
    public FinanceLaunchStrategy get() {
        // Each call returns a new FinanceLaunchStrategy; providers are queried in
        // constructor-parameter order.
        return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
    }
}
