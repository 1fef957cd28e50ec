/*
 * Dagger factory that builds FamilyOfferingsRepositoryImpl from two providers. Each get call pulls
 * one value from each provider and hands both to the constructor through newInstance. Whether
 * repositories share a strategy or schedulers therefore depends on how those providers are scoped.
 * create is the static way to wire the factory, and newInstance builds a repository directly from
 * dependencies that are already resolved.
 */
package ru.ralrovik.mlk.storage.repository.family.offerings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.IFamilyOfferingsPersistenceEntity;

public final class FamilyOfferingsRepositoryImpl_Factory implements Factory<FamilyOfferingsRepositoryImpl> {
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public FamilyOfferingsRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static FamilyOfferingsRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new FamilyOfferingsRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Skips the providers entirely; get calls it, and it can also be called alone when both
   * dependencies are already at hand.
   */
  public static FamilyOfferingsRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new FamilyOfferingsRepositoryImpl(strategy, schedulers);
  }

  @Override
  public FamilyOfferingsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the strategy provider is queried before the
    // schedulers provider on every call.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }
}
