/*
 * A Dagger Factory that builds OfferCopyCodeRepositoryImpl from two providers, one for the
 * Void-typed remote data strategy and one for RoomRxSchedulers. get asks both providers for values
 * and passes them to newInstance, which calls the injected constructor.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerCopyCode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;

public final class OfferCopyCodeRepositoryImpl_Factory implements Factory<OfferCopyCodeRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<OfferCopyCodeRequest, Void>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public OfferCopyCodeRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<OfferCopyCodeRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OfferCopyCodeRepositoryImpl get() {
    // Both providers are read on each call, so every get returns a new repository.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static OfferCopyCodeRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<OfferCopyCodeRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new OfferCopyCodeRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Lets a caller holding a strategy and schedulers build the repository without providers. The
   * parameter order matches the constructor.
   */
  public static OfferCopyCodeRepositoryImpl newInstance(
      IRemoteDataStrategy<OfferCopyCodeRequest, Void> strategy, RoomRxSchedulers schedulers) {
    return new OfferCopyCodeRepositoryImpl(strategy, schedulers);
  }
}
