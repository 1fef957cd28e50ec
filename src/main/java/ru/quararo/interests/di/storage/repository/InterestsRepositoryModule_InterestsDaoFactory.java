/*
 * Dagger Factory for the DAO provision. get obtains the database from its provider and hands it,
 * with the module instance, to the static helper. The helper invokes interestsDao and throws if
 * the result is null. create and the helper let the component build the factory or call the
 * provision without a factory instance.
 */
package ru.quararo.interests.di.storage.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.interests.storage.repository.db.InterestsDataBase;
import ru.quararo.interests.storage.repository.db.dao.InterestsDao;

@SuppressWarnings("RedundantCast")
public final class InterestsRepositoryModule_InterestsDaoFactory implements Factory<InterestsDao> {
  private final InterestsRepositoryModule module;
  private final Provider<InterestsDataBase> dataBaseProvider;

  public InterestsRepositoryModule_InterestsDaoFactory(InterestsRepositoryModule module,
      Provider<InterestsDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public InterestsDao get() {
    // The database provider is consulted on each get, so every DAO request first resolves the
    // database and then calls its interestsDao.
    return interestsDao(module, dataBaseProvider.get());
  }

  public static InterestsRepositoryModule_InterestsDaoFactory create(
      InterestsRepositoryModule module, Provider<InterestsDataBase> dataBaseProvider) {
    return new InterestsRepositoryModule_InterestsDaoFactory(module, dataBaseProvider);
  }

  public static InterestsDao interestsDao(InterestsRepositoryModule instance,
      InterestsDataBase dataBase) {
    // A null DAO is turned into a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides((InterestsDao) instance.interestsDao(dataBase));
  }
}
