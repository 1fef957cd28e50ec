/*
 * Builds StoriesTagsRepositoryImpl for Dagger from two providers: one for the request strategy and
 * one for the schedulers. Each call to get() asks both providers for a value and passes the values
 * to newInstance. Whether the repositories share a strategy therefore depends on how those
 * providers are scoped. create wraps a pair of providers in a factory, while newInstance builds
 * directly from dependencies that are already resolved.
 */
package ru.ralrovik.mlk.storage.repository.stories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesTagsPersistenceEntity;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;

public final class StoriesTagsRepositoryImpl_Factory implements Factory<StoriesTagsRepositoryImpl> {

  private final Provider<IRequestDataStrategy<LoadDataRequest, IStoriesTagsPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public StoriesTagsRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IStoriesTagsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StoriesTagsRepositoryImpl get() {
    // The providers are queried in constructor argument order, strategy first and then schedulers,
    // each time an instance is requested.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static StoriesTagsRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IStoriesTagsPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new StoriesTagsRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * The arguments are passed straight to the constructor with no checks, so a null here ends up
   * stored in the repository.
   */
  public static StoriesTagsRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IStoriesTagsPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new StoriesTagsRepositoryImpl(strategy, schedulers);
  }
}
