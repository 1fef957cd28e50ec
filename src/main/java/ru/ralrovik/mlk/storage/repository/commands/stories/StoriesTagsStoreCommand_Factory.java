/*
 * Creates StoriesTagsStoreCommand objects for Dagger from two providers, one for the DAO and one
 * for the mapper. Each get() reads both providers in that order and passes the values to
 * newInstance, which calls the constructor. create() is the static way to wrap the providers in a
 * factory without reading them.
 */
package ru.ralrovik.mlk.storage.repository.commands.stories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao;
import ru.ralrovik.mlk.storage.repository.mappers.stories.StoriesTagsMapper;

public final class StoriesTagsStoreCommand_Factory implements Factory<StoriesTagsStoreCommand> {
  private final Provider<StoriesTagsDao> daoProvider;

  private final Provider<StoriesTagsMapper> mapperProvider;

  public StoriesTagsStoreCommand_Factory(Provider<StoriesTagsDao> daoProvider,
      Provider<StoriesTagsMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StoriesTagsStoreCommand get() {
    // A fresh command is built per call, and both providers are read again each time.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static StoriesTagsStoreCommand_Factory create(Provider<StoriesTagsDao> daoProvider,
      Provider<StoriesTagsMapper> mapperProvider) {
    return new StoriesTagsStoreCommand_Factory(daoProvider, mapperProvider);
  }

  public static StoriesTagsStoreCommand newInstance(StoriesTagsDao dao, StoriesTagsMapper mapper) {
    return new StoriesTagsStoreCommand(dao, mapper);
  }
}
