/*
 * Dagger factory that builds ServicesCategoriesLocalStrategy from a DAO provider. get resolves the
 * DAO and passes it to newInstance. The static helpers build the factory or the strategy directly.
 */
package ru.quararo.services.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.storage.repository.db.dao.ServicesCategoryDao;

 @SuppressWarnings({"unchecked", "rawtypes"})
 public final class ServicesCategoriesLocalStrategy_Factory implements Factory<ServicesCategoriesLocalStrategy> {
  private final Provider<ServicesCategoryDao> daoProvider;

  public ServicesCategoriesLocalStrategy_Factory(Provider<ServicesCategoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ServicesCategoriesLocalStrategy get() {
    // Resolves the DAO provider on each call and builds a new strategy each time.
    return newInstance(daoProvider.get());
  }

  public static ServicesCategoriesLocalStrategy_Factory create(
      Provider<ServicesCategoryDao> daoProvider) {
    return new ServicesCategoriesLocalStrategy_Factory(daoProvider);
  }

  public static ServicesCategoriesLocalStrategy newInstance(ServicesCategoryDao dao) {
    return new ServicesCategoriesLocalStrategy(dao);
  }
}
