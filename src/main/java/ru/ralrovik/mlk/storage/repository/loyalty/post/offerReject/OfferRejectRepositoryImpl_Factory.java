/*
 * Supplies OfferRejectRepositoryImpl instances for Dagger. The factory keeps providers for the
 * strategy and the schedulers. get() asks each provider for a value and hands both to newInstance,
 * which calls the injectable constructor. create wraps two providers in a new factory, while
 * newInstance builds a repository straight from ready values.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;

public final class OfferRejectRepositoryImpl_Factory implements Factory<OfferRejectRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<OfferRejectRequest, Void>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public OfferRejectRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<OfferRejectRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OfferRejectRepositoryImpl get() {
    // Each get() queries both providers again and constructs a new repository, so objects are
    // shared only if the providers return the same ones.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static OfferRejectRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<OfferRejectRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new OfferRejectRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static OfferRejectRepositoryImpl newInstance(
      IRemoteDataStrategy<OfferRejectRequest, Void> strategy, RoomRxSchedulers schedulers) {
    return new OfferRejectRepositoryImpl(strategy, schedulers);
  }
}
