/*
 * Dagger factory for ServicesCategoryRepositoryImpl. It keeps one provider each for the request
 * strategy, the local strategy and the schedulers. Each get() reads all three in constructor order
 * and builds a new repository via newInstance, so any reuse comes from how the component binds
 * these providers.
 */
package ru.quararo.services.storage.repository.repositories.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.services.storage.repository.db.entities.category.IServicesCategoryContentPersistenceEntity;

public final class ServicesCategoryRepositoryImpl_Factory implements Factory<ServicesCategoryRepositoryImpl> {
  /**
   * Supplies the observable request strategy keyed by ServicesCategoryRequest, which becomes the
   * repository's first constructor argument.
   */
  private final Provider<IRequestDataObsStrategy<ServicesCategoryRequest, IServicesCategoryContentPersistenceEntity>> requestStrategyProvider;

  /**
   * Supplies the local strategy whose type parameters must match the repository field exactly,
   * including ServicesCategoriesDeleteRequest as the delete key.
   */
  private final Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ServicesCategoriesDeleteRequest, IServicesCategoryContentPersistenceEntity>> localStrategyProvider;

  /**
   * Supplies the RoomRxSchedulers whose transaction scheduler the repository uses for loads and
   * deletes.
   */
  private final Provider<RoomRxSchedulers> schedulersProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public ServicesCategoryRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<ServicesCategoryRequest, IServicesCategoryContentPersistenceEntity>> requestStrategyProvider,
      Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ServicesCategoriesDeleteRequest, IServicesCategoryContentPersistenceEntity>> localStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.requestStrategyProvider = requestStrategyProvider;
    this.localStrategyProvider = localStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Static entry point that wraps the three providers in a new factory, in the same order as the
   * constructor.
   */
  public static ServicesCategoryRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<ServicesCategoryRequest, IServicesCategoryContentPersistenceEntity>> requestStrategyProvider,
      Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ServicesCategoriesDeleteRequest, IServicesCategoryContentPersistenceEntity>> localStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new ServicesCategoryRepositoryImpl_Factory(requestStrategyProvider, localStrategyProvider, schedulersProvider);
  }

  /**
   * Builds a repository directly from resolved dependencies, bypassing the providers.
   */
  public static ServicesCategoryRepositoryImpl newInstance(
      IRequestDataObsStrategy<ServicesCategoryRequest, IServicesCategoryContentPersistenceEntity> requestStrategy,
      ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ServicesCategoriesDeleteRequest, IServicesCategoryContentPersistenceEntity> localStrategy,
      RoomRxSchedulers schedulers) {
    return new ServicesCategoryRepositoryImpl(requestStrategy, localStrategy, schedulers);
  }

  @Override
  public ServicesCategoryRepositoryImpl get() {
    // Resolves all three providers on every call, so each call returns a distinct repository
    // instance.
    return newInstance(requestStrategyProvider.get(), localStrategyProvider.get(), schedulersProvider.get());
  }
}
