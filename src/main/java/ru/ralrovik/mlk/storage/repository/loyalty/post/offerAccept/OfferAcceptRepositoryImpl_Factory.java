/*
 * A Dagger Factory that builds OfferAcceptRepositoryImpl from two providers, one for the remote
 * data strategy and one for RoomRxSchedulers. create wraps the providers in a factory. get asks
 * each provider for a value and forwards both to newInstance, which calls the injected
 * constructor.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerAccept;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept.IOfferAcceptPersistenceEntity;

public final class OfferAcceptRepositoryImpl_Factory implements Factory<OfferAcceptRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<OfferAcceptRequest, IOfferAcceptPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public OfferAcceptRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<OfferAcceptRequest, IOfferAcceptPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OfferAcceptRepositoryImpl get() {
    // Both providers are queried on every call, and each call yields a new repository. The factory
    // itself keeps no repository.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static OfferAcceptRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<OfferAcceptRequest, IOfferAcceptPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new OfferAcceptRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository from values the caller already holds, without going through providers.
   * The argument order matches the constructor.
   */
  public static OfferAcceptRepositoryImpl newInstance(
      IRemoteDataStrategy<OfferAcceptRequest, IOfferAcceptPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new OfferAcceptRepositoryImpl(strategy, schedulers);
  }
}
