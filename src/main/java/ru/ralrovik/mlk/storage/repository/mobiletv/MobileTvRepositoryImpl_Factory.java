/*
 * Dagger factory that builds MobileTvRepositoryImpl from two providers, one for the request
 * strategy and one for the schedulers. Each get call asks both providers for instances and
 * constructs a new repository. create returns a new factory on every call, and newInstance
 * constructs directly from dependencies the caller already has.
 */
package ru.ralrovik.mlk.storage.repository.mobiletv;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IMobileTvPersistenceEntity;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;

public final class MobileTvRepositoryImpl_Factory implements Factory<MobileTvRepositoryImpl> {
  private final Provider<IRequestDataStrategy<MobileTvRequest, IMobileTvPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public MobileTvRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<MobileTvRequest, IMobileTvPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MobileTvRepositoryImpl get() {
    // Providers are queried in constructor-argument order, the strategy first and the schedulers
    // second.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static MobileTvRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<MobileTvRequest, IMobileTvPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    // Unlike MobileTvMapper_Factory, no shared instance is kept, because each factory holds its
    // own providers.
    return new MobileTvRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static MobileTvRepositoryImpl newInstance(
      IRequestDataStrategy<MobileTvRequest, IMobileTvPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new MobileTvRepositoryImpl(strategy, schedulers);
  }
}
