/*
 * Dagger factory for ContentAvailableLocalStrategy. Each call to get() resolves the dao provider
 * and builds a new strategy through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;

public final class ContentAvailableLocalStrategy_Factory implements Factory<ContentAvailableLocalStrategy> {
  private final Provider<ContentAvailableDao> daoProvider;

  public ContentAvailableLocalStrategy_Factory(Provider<ContentAvailableDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ContentAvailableLocalStrategy get() {
    // A new strategy is created on every call. Nothing is cached inside the factory.
    return newInstance(daoProvider.get());
  }

  public static ContentAvailableLocalStrategy_Factory create(
      Provider<ContentAvailableDao> daoProvider) {
    return new ContentAvailableLocalStrategy_Factory(daoProvider);
  }

  public static ContentAvailableLocalStrategy newInstance(ContentAvailableDao dao) {
    return new ContentAvailableLocalStrategy(dao);
  }
}
