/*
 * Lets dagger build MegaPowersRepositoryImpl from a provider of the mega powers strategy and a
 * provider of RoomRxSchedulers. get reads both providers on every call and passes the values to
 * newInstance, which calls the constructor. create wraps the two providers in a new factory.
 */
package ru.ralrovik.mlk.storage.repository.tariff;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;

public final class MegaPowersRepositoryImpl_Factory
    implements Factory<MegaPowersRepositoryImpl> {
  /**
   * The provider is typed with the full generic strategy signature, so only a strategy bound for
   * MegaPowersRequest and IMegaPowersPersistenceEntity can satisfy it.
   */
  private final Provider<IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public MegaPowersRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MegaPowersRepositoryImpl get() {
    // A new repository object is created on every get call.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static MegaPowersRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new MegaPowersRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static MegaPowersRepositoryImpl newInstance(
      IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new MegaPowersRepositoryImpl(strategy, schedulers);
  }
}
