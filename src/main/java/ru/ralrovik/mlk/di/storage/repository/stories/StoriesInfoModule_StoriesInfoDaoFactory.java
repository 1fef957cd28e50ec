/*
 * Supplies StoriesInfoDao to Dagger by passing the AppDataBase from its provider to the module's
 * instance method storiesInfoDao on every get(). The static helpers build the factory or produce
 * the DAO directly from a module instance.
 */
package ru.ralrovik.mlk.di.storage.repository.stories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesInfoDao;

public final class StoriesInfoModule_StoriesInfoDaoFactory implements Factory<StoriesInfoDao> {
  private final StoriesInfoModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public StoriesInfoModule_StoriesInfoDaoFactory(StoriesInfoModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public StoriesInfoDao get() {
    return storiesInfoDao(module, appDataBaseProvider.get());
  }

  public static StoriesInfoModule_StoriesInfoDaoFactory create(StoriesInfoModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new StoriesInfoModule_StoriesInfoDaoFactory(module, appDataBaseProvider);
  }

  public static StoriesInfoDao storiesInfoDao(StoriesInfoModule instance, AppDataBase dataBase) {
    // Fails fast with a NullPointerException if the module returns null, since this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.storiesInfoDao(dataBase));
  }
}
