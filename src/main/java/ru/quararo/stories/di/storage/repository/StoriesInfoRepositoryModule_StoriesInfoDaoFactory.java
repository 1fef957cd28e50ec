/*
 * Adapts StoriesInfoRepositoryModule.storiesInfoDao to Dagger's Factory. The module and a
 * StoriesDataBase provider are stored at construction. Each get() resolves the database and passes
 * it through the static helper, which calls the module and throws if the DAO is null.
 */
package ru.quararo.stories.di.storage.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.stories.storage.repository.db.StoriesDataBase;
import ru.quararo.stories.storage.repository.db.dao.StoriesInfoDao;

public final class StoriesInfoRepositoryModule_StoriesInfoDaoFactory implements Factory<StoriesInfoDao> {
  private final StoriesInfoRepositoryModule module;

  private final Provider<StoriesDataBase> dataBaseProvider;

  public StoriesInfoRepositoryModule_StoriesInfoDaoFactory(StoriesInfoRepositoryModule module,
      Provider<StoriesDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  /**
   * create is a static alias of the constructor and takes the same two arguments.
   */
  public static StoriesInfoRepositoryModule_StoriesInfoDaoFactory create(
      StoriesInfoRepositoryModule module, Provider<StoriesDataBase> dataBaseProvider) {
    return new StoriesInfoRepositoryModule_StoriesInfoDaoFactory(module, dataBaseProvider);
  }

  public static StoriesInfoDao storiesInfoDao(StoriesInfoRepositoryModule instance,
      StoriesDataBase dataBase) {
    // checkNotNullFromProvides turns a null DAO into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.storiesInfoDao(dataBase));
  }

  @Override
  public StoriesInfoDao get() {
    // The database provider is consulted on every call, so the DAO follows whatever database
    // instance that provider returns.
    return storiesInfoDao(module, dataBaseProvider.get());
  }
}
