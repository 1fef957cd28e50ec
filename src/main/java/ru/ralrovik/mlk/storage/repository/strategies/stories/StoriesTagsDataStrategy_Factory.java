/*
 * Builds StoriesTagsDataStrategy for Dagger from providers for the DAO, the remote service and the
 * mapper. get() asks each provider for a value on every call, then delegates to newInstance.
 * Whether strategies share a DAO or mapper therefore depends on how the providers are scoped.
 * create stores the providers without resolving them. newInstance builds a strategy from
 * dependencies that are already at hand.
 */
package ru.ralrovik.mlk.storage.repository.strategies.stories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao;
import ru.ralrovik.mlk.storage.repository.mappers.stories.StoriesTagsMapper;
import ru.ralrovik.mlk.storage.repository.remote.stories.StoriesTagsRemoteService;

public final class StoriesTagsDataStrategy_Factory implements Factory<StoriesTagsDataStrategy> {

  private final Provider<StoriesTagsDao> daoProvider;

  private final Provider<StoriesTagsRemoteService> remoteServiceProvider;

  private final Provider<StoriesTagsMapper> storiesTagsMapperProvider;

  public StoriesTagsDataStrategy_Factory(Provider<StoriesTagsDao> daoProvider,
      Provider<StoriesTagsRemoteService> remoteServiceProvider,
      Provider<StoriesTagsMapper> storiesTagsMapperProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.storiesTagsMapperProvider = storiesTagsMapperProvider;
  }

  @Override
  public StoriesTagsDataStrategy get() {
    // The values are resolved in the constructor's parameter order, because newInstance matches
    // them by position.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), storiesTagsMapperProvider.get());
  }

  public static StoriesTagsDataStrategy_Factory create(Provider<StoriesTagsDao> daoProvider,
      Provider<StoriesTagsRemoteService> remoteServiceProvider,
      Provider<StoriesTagsMapper> storiesTagsMapperProvider) {
    return new StoriesTagsDataStrategy_Factory(daoProvider, remoteServiceProvider, storiesTagsMapperProvider);
  }

  /**
   * The arguments go to the constructor unchecked, so a null dependency is handed to the
   * strategy's base class as is.
   */
  public static StoriesTagsDataStrategy newInstance(StoriesTagsDao dao,
      StoriesTagsRemoteService service, StoriesTagsMapper storiesTagsMapper) {
    return new StoriesTagsDataStrategy(dao, service, storiesTagsMapper);
  }
}
