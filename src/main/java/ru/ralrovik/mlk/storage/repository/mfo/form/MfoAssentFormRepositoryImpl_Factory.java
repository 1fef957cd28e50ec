/*
 * Dagger factory for MfoAssentFormRepositoryImpl, taking providers for the request strategy and
 * the schedulers. get resolves both providers and passes the results to newInstance, which calls
 * the constructor. create is the static entry that wraps the two providers in a new factory.
 */
package ru.ralrovik.mlk.storage.repository.mfo.form;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.IMfoAssentFormPersistenceEntity;

public final class MfoAssentFormRepositoryImpl_Factory implements Factory<MfoAssentFormRepositoryImpl> {
  private final Provider<IRequestDataStrategy<MfoAssentFormRequest, IMfoAssentFormPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public MfoAssentFormRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<MfoAssentFormRequest, IMfoAssentFormPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MfoAssentFormRepositoryImpl get() {
    // Each call queries both providers anew and builds a fresh repository, so any sharing comes
    // from how the providers themselves behave.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static MfoAssentFormRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<MfoAssentFormRequest, IMfoAssentFormPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new MfoAssentFormRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Takes ready dependencies and calls the constructor directly without touching any provider.
   */
  public static MfoAssentFormRepositoryImpl newInstance(
      IRequestDataStrategy<MfoAssentFormRequest, IMfoAssentFormPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new MfoAssentFormRepositoryImpl(strategy, schedulers);
  }
}
