/*
 * Supplies the stories-tags DAO to Dagger. Each get() call resolves the app database from its
 * provider and passes it to the module's provides method, and the static helper lets a caller that
 * already holds a database skip the provider.
 */
package ru.ralrovik.mlk.di.storage.repository.stories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao;

@SuppressWarnings({
    "javabugs:S107",
    "squid:UnusedProtectedMethod"
})
public final class StoriesTagsModule_StoriesTagsDaoFactory implements Factory<StoriesTagsDao> {
  private final StoriesTagsModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public StoriesTagsModule_StoriesTagsDaoFactory(StoriesTagsModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public StoriesTagsDao get() {
    return storiesTagsDao(module, appDataBaseProvider.get());
  }

  public static StoriesTagsModule_StoriesTagsDaoFactory create(
      StoriesTagsModule module, Provider<AppDataBase> appDataBaseProvider) {
    return new StoriesTagsModule_StoriesTagsDaoFactory(module, appDataBaseProvider);
  }

  public static StoriesTagsDao storiesTagsDao(StoriesTagsModule instance,
      AppDataBase appDataBase) {
    // Throws NullPointerException if the module method returns null, so a missing DAO fails here
    // instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.storiesTagsDao(appDataBase));
  }
}
