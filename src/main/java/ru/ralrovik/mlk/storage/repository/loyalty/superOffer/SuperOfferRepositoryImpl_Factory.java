/*
 * Creates SuperOfferRepositoryImpl instances for Dagger from stored providers of the request
 * strategy and the RoomRxSchedulers. Nothing is resolved at construction. get asks both providers
 * for values and hands them to newInstance, which calls the repository constructor.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.superOffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;

public final class SuperOfferRepositoryImpl_Factory implements Factory<SuperOfferRepositoryImpl> {
  private final Provider<IRequestDataStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public SuperOfferRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SuperOfferRepositoryImpl get() {
    // The strategy is fetched before the schedulers, matching the constructor's argument order.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * create only wraps the two providers in a new factory; it does not resolve either of them.
   */
  public static SuperOfferRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new SuperOfferRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static SuperOfferRepositoryImpl newInstance(
      IRequestDataStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new SuperOfferRepositoryImpl(strategy, schedulers);
  }
}
