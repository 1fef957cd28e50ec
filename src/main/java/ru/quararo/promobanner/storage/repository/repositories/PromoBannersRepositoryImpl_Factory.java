/*
 * Builds PromoBannersRepositoryImpl for dependency injection from two providers: the banner data
 * strategy and the Room Rx schedulers. get resolves both providers on each call and constructs a
 * new repository. create wraps given providers in a factory, and newInstance builds a repository
 * from ready values.
 */
package ru.quararo.promobanner.storage.repository.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.promobanner.storage.repository.db.entities.IPromoBannersPersistenceEntity;

public final class PromoBannersRepositoryImpl_Factory implements Factory<PromoBannersRepositoryImpl> {
  /**
   * The generic type must match the repository constructor's strategy parameter exactly, request
   * type and persistence entity type included.
   */
  private final Provider<IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public PromoBannersRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PromoBannersRepositoryImpl get() {
    // Providers are read in constructor order, strategy first and then schedulers. newInstance's
    // parameters must stay in step with the repository constructor.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static PromoBannersRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new PromoBannersRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static PromoBannersRepositoryImpl newInstance(
      IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new PromoBannersRepositoryImpl(strategy, schedulers);
  }
}
