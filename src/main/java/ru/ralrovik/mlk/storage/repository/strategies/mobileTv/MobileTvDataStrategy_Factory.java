/*
 * Dagger factory that builds MobileTvDataStrategy from four providers. get() asks each provider
 * for a value on every call and hands them to newInstance, which calls the injected constructor.
 * create() is the static way to build the factory itself. The argument order of DAO, remote
 * service, mapper and settings must match the constructor's parameter order.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mobileTv;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.MobileTvDao;
import ru.ralrovik.mlk.storage.repository.mappers.mobileTv.MobileTvMapper;
import ru.ralrovik.mlk.storage.repository.remote.mobileTv.MobileTvRemoteService;
import ru.ralrovik.mlk.storage.repository.strategies.base.common.LoadDataStrategySettings;

public final class MobileTvDataStrategy_Factory implements Factory<MobileTvDataStrategy> {
  private final Provider<MobileTvDao> mobileTvDaoProvider;

  private final Provider<MobileTvRemoteService> remoteServiceProvider;

  private final Provider<MobileTvMapper> mobileTvMapperProvider;

  /**
   * Supplies the LoadDataStrategySettings passed as the last constructor argument.
   */
  private final Provider<LoadDataStrategySettings> configProvider;

  public MobileTvDataStrategy_Factory(Provider<MobileTvDao> mobileTvDaoProvider,
      Provider<MobileTvRemoteService> remoteServiceProvider,
      Provider<MobileTvMapper> mobileTvMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.mobileTvDaoProvider = mobileTvDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mobileTvMapperProvider = mobileTvMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MobileTvDataStrategy get() {
    // Each call queries every provider again, so whether dependencies are shared between instances
    // depends on how each provider is scoped.
    return newInstance(mobileTvDaoProvider.get(), remoteServiceProvider.get(), mobileTvMapperProvider.get(), configProvider.get());
  }

  public static MobileTvDataStrategy_Factory create(
      Provider<MobileTvDao> mobileTvDaoProvider,
      Provider<MobileTvRemoteService> remoteServiceProvider,
      Provider<MobileTvMapper> mobileTvMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new MobileTvDataStrategy_Factory(mobileTvDaoProvider, remoteServiceProvider, mobileTvMapperProvider, configProvider);
  }

  public static MobileTvDataStrategy newInstance(MobileTvDao mobileTvDao,
      MobileTvRemoteService remote, MobileTvMapper mobileTvMapper,
      LoadDataStrategySettings config) {
    return new MobileTvDataStrategy(mobileTvDao, remote, mobileTvMapper, config);
  }
}
