/*
 * Builds OfferViewCodeRepositoryImpl instances for Dagger from two providers. The providers are
 * stored at construction and are only asked for values when get is called. Each get pulls a
 * strategy and a schedulers value from them and passes both through newInstance to the repository
 * constructor.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerViewCode.IOfferViewCodePersistenceEntity;

public final class OfferViewCodeRepositoryImpl_Factory implements Factory<OfferViewCodeRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<OfferViewCodeRequest, IOfferViewCodePersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public OfferViewCodeRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<OfferViewCodeRequest, IOfferViewCodePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OfferViewCodeRepositoryImpl get() {
    // Both providers are queried on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * create only wraps the two providers in a new factory and resolves neither of them.
   */
  public static OfferViewCodeRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<OfferViewCodeRequest, IOfferViewCodePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new OfferViewCodeRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * newInstance builds the repository directly for callers that already hold both dependencies;
   * get also goes through it.
   */
  public static OfferViewCodeRepositoryImpl newInstance(
      IRemoteDataStrategy<OfferViewCodeRequest, IOfferViewCodePersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new OfferViewCodeRepositoryImpl(strategy, schedulers);
  }
}
