/*
 * Dagger Factory that builds MfoAssentFormStrategy from four Providers, one per constructor
 * argument. create wraps the providers in a new factory. get pulls a value from each provider and
 * passes them to newInstance, which calls the strategy constructor directly. The factory keeps no
 * built strategy, so each get call constructs a new one.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.mfo.MfoAssentFormDao;
import ru.ralrovik.mlk.storage.repository.mappers.mfo.MfoAssentFormMapper;
import ru.ralrovik.mlk.storage.repository.remote.mfo.form.MfoAssentFormRemoteService;

public final class MfoAssentFormStrategy_Factory implements Factory<MfoAssentFormStrategy> {
  /**
   * The Providers are stored unresolved, so the dependencies are obtained only when get runs.
   */
  private final Provider<MfoAssentFormDao> mfoAssentFormDaoProvider;

  private final Provider<MfoAssentFormRemoteService> remoteServiceProvider;

  private final Provider<MfoAssentFormMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public MfoAssentFormStrategy_Factory(Provider<MfoAssentFormDao> mfoAssentFormDaoProvider,
      Provider<MfoAssentFormRemoteService> remoteServiceProvider,
      Provider<MfoAssentFormMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.mfoAssentFormDaoProvider = mfoAssentFormDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static MfoAssentFormStrategy_Factory create(
      Provider<MfoAssentFormDao> mfoAssentFormDaoProvider,
      Provider<MfoAssentFormRemoteService> remoteServiceProvider,
      Provider<MfoAssentFormMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new MfoAssentFormStrategy_Factory(mfoAssentFormDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Builds the strategy from dependencies the caller already holds, without Providers. The
   * argument order matches the strategy constructor: DAO, remote service, mapper, settings.
   */
  public static MfoAssentFormStrategy newInstance(MfoAssentFormDao mfoAssentFormDao,
      MfoAssentFormRemoteService remoteService, MfoAssentFormMapper mapper,
      LoadDataStrategySettings config) {
    return new MfoAssentFormStrategy(mfoAssentFormDao, remoteService, mapper, config);
  }

  @Override
  public MfoAssentFormStrategy get() {
    return newInstance(mfoAssentFormDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
