/*
 * Dagger factory that builds MfoCreditsInfoRepositoryImpl from two providers, one for the remote
 * strategy and one for the schedulers. create wraps the providers in a factory, and get resolves
 * them and delegates to newInstance. newInstance calls the constructor directly for callers that
 * already hold both dependencies.
 */
package ru.ralrovik.mlk.storage.repository.mfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.IMfoCreditsInfoPersistenceEntity;

public final class MfoCreditsInfoRepositoryImpl_Factory implements Factory<MfoCreditsInfoRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<LoadDataRequest, IMfoCreditsInfoPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public MfoCreditsInfoRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<LoadDataRequest, IMfoCreditsInfoPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MfoCreditsInfoRepositoryImpl get() {
    // Both providers are queried on every get call and a new repository is built each time; this
    // factory keeps no cached instance.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static MfoCreditsInfoRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<LoadDataRequest, IMfoCreditsInfoPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new MfoCreditsInfoRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Skips the providers entirely, so the arguments go to the constructor exactly as given.
   */
  public static MfoCreditsInfoRepositoryImpl newInstance(
      IRemoteDataStrategy<LoadDataRequest, IMfoCreditsInfoPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new MfoCreditsInfoRepositoryImpl(strategy, schedulers);
  }
}
