/*
 * Hands StoriesTagsResetCacheCommand instances to Dagger. Each get() takes a DAO from the stored
 * provider and builds a new command through newInstance. create() only wraps a provider, and
 * newInstance() calls the constructor directly.
 */
package ru.ralrovik.mlk.storage.repository.commands.stories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao;

public final class StoriesTagsResetCacheCommand_Factory implements Factory<StoriesTagsResetCacheCommand> {
  private final Provider<StoriesTagsDao> daoProvider;

  public StoriesTagsResetCacheCommand_Factory(Provider<StoriesTagsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public StoriesTagsResetCacheCommand get() {
    // No instance is reused, so every call constructs a new command.
    return newInstance(daoProvider.get());
  }

  public static StoriesTagsResetCacheCommand_Factory create(Provider<StoriesTagsDao> daoProvider) {
    return new StoriesTagsResetCacheCommand_Factory(daoProvider);
  }

  public static StoriesTagsResetCacheCommand newInstance(StoriesTagsDao dao) {
    return new StoriesTagsResetCacheCommand(dao);
  }
}
