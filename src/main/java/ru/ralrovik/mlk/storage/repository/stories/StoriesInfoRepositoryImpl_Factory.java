/*
 * Builds StoriesInfoRepositoryImpl instances for Dagger from a strategy provider and a schedulers
 * provider. get resolves both providers and hands them to newInstance. create only pairs two
 * providers in a factory without resolving anything.
 */
package ru.ralrovik.mlk.storage.repository.stories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesInfoPersistenceEntity;

public final class StoriesInfoRepositoryImpl_Factory implements Factory<StoriesInfoRepositoryImpl> {
  /**
   * Typed to the same strategy generics as the repository constructor, so the resolved value
   * passes straight through.
   */
  private final Provider<IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public StoriesInfoRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StoriesInfoRepositoryImpl get() {
    // Every call produces a new repository. Dependencies are reused only if their providers return
    // the same instance.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Static constructor helper; the providers are resolved later, in get.
   */
  public static StoriesInfoRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new StoriesInfoRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Constructs the repository directly from resolved dependencies, bypassing the providers.
   */
  public static StoriesInfoRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new StoriesInfoRepositoryImpl(strategy, schedulers);
  }
}
