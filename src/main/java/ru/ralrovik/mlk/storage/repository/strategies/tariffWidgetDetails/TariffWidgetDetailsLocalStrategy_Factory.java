/*
 * Dagger factory for TariffWidgetDetailsLocalStrategy that keeps a single DAO provider. Each get
 * call asks that provider for a DAO and builds a new strategy with it through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.strategies.tariffWidgetDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails.TariffWidgetDetailsDao;

public final class TariffWidgetDetailsLocalStrategy_Factory implements Factory<TariffWidgetDetailsLocalStrategy> {
  private final Provider<TariffWidgetDetailsDao> daoProvider;

  public TariffWidgetDetailsLocalStrategy_Factory(Provider<TariffWidgetDetailsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static TariffWidgetDetailsLocalStrategy_Factory create(
      Provider<TariffWidgetDetailsDao> daoProvider) {
    return new TariffWidgetDetailsLocalStrategy_Factory(daoProvider);
  }

  /**
   * Builds a strategy from a DAO that is already resolved, with no provider involved. get routes
   * through here, so both paths construct it the same way.
   */
  public static TariffWidgetDetailsLocalStrategy newInstance(TariffWidgetDetailsDao dao) {
    return new TariffWidgetDetailsLocalStrategy(dao);
  }

  @Override
  public TariffWidgetDetailsLocalStrategy get() {
    return newInstance(daoProvider.get());
  }
}
