/*
 * Builds ContentAvailableRepositoryImpl instances for Dagger from three providers: the observable
 * request strategy, the local strategy typed with ContentAvailableOfferDeleteRequest as its delete
 * request, and the Room Rx schedulers. The constructor and create only hold the providers. get
 * pulls one value from each provider and hands them to newInstance, which calls the repository's
 * injectable constructor. newInstance can also be called directly with ready-made dependencies.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.IContentAvailablePersistenceEntity;

public final class ContentAvailableRepositoryImpl_Factory implements Factory<ContentAvailableRepositoryImpl> {
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IContentAvailablePersistenceEntity>> strategyProvider;

  /**
   * Its type must match the local strategy parameter of newInstance exactly, including the delete
   * request type, or the call in get would not compile.
   */
  private final Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ContentAvailableOfferDeleteRequest, IContentAvailablePersistenceEntity>> localStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public ContentAvailableRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IContentAvailablePersistenceEntity>> strategyProvider,
      Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ContentAvailableOfferDeleteRequest, IContentAvailablePersistenceEntity>> localStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.localStrategyProvider = localStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ContentAvailableRepositoryImpl get() {
    // Providers are read in constructor-argument order: strategy, then local strategy, then
    // schedulers. Each call builds a new repository, and whether the dependencies are shared
    // depends on what each provider returns.
    return newInstance(strategyProvider.get(), localStrategyProvider.get(), schedulersProvider.get());
  }

  public static ContentAvailableRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IContentAvailablePersistenceEntity>> strategyProvider,
      Provider<ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ContentAvailableOfferDeleteRequest, IContentAvailablePersistenceEntity>> localStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    // Returns a new factory without calling any provider yet.
    return new ContentAvailableRepositoryImpl_Factory(strategyProvider, localStrategyProvider, schedulersProvider);
  }

  public static ContentAvailableRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, IContentAvailablePersistenceEntity> strategy,
      ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ContentAvailableOfferDeleteRequest, IContentAvailablePersistenceEntity> localStrategy,
      RoomRxSchedulers schedulers) {
    return new ContentAvailableRepositoryImpl(strategy, localStrategy, schedulers);
  }
}
