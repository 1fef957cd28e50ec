/*
 * Builds MultiAccountStrategy objects for Dagger from four providers: a MultiaccDao, a
 * MultiAccountRemoteService, a MultiAccountMapper and LoadDataStrategySettings. create() and the
 * constructor only store the providers. Each get() reads all four providers in field order and
 * passes the results to newInstance. newInstance calls the strategy's constructor in that same
 * order, so each call produces a new strategy.
 */
package ru.quararo.multiacc.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao;
import ru.quararo.multiacc.storage.repository.mappers.MultiAccountMapper;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteService;

public final class MultiAccountStrategy_Factory implements Factory<MultiAccountStrategy> {
  private final Provider<MultiaccDao> multiaccDaoProvider;

  private final Provider<MultiAccountRemoteService> remoteServiceProvider;

  private final Provider<MultiAccountMapper> multiAccountMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public MultiAccountStrategy_Factory(Provider<MultiaccDao> multiaccDaoProvider,
      Provider<MultiAccountRemoteService> remoteServiceProvider,
      Provider<MultiAccountMapper> multiAccountMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.multiaccDaoProvider = multiaccDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.multiAccountMapperProvider = multiAccountMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MultiAccountStrategy get() {
    // Calls all four providers on every get(), before the strategy is constructed. This means any
    // failure from a provider surfaces here rather than inside the strategy.
    return newInstance(multiaccDaoProvider.get(), remoteServiceProvider.get(), multiAccountMapperProvider.get(), configProvider.get());
  }

  public static MultiAccountStrategy_Factory create(Provider<MultiaccDao> multiaccDaoProvider,
      Provider<MultiAccountRemoteService> remoteServiceProvider,
      Provider<MultiAccountMapper> multiAccountMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new MultiAccountStrategy_Factory(multiaccDaoProvider, remoteServiceProvider, multiAccountMapperProvider, configProvider);
  }

  /**
   * For callers that already hold all four dependencies. The argument order must match the
   * MultiAccountStrategy constructor, with the dao first and the config last.
   */
  public static MultiAccountStrategy newInstance(MultiaccDao multiaccDao,
      MultiAccountRemoteService remoteService, MultiAccountMapper multiAccountMapper,
      LoadDataStrategySettings config) {
    return new MultiAccountStrategy(multiaccDao, remoteService, multiAccountMapper, config);
  }
}
