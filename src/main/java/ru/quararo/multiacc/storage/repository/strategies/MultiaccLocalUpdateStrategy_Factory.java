/*
 * Builds MultiaccLocalUpdateStrategy objects for Dagger. Each get() takes a MultiaccDao from the
 * stored provider and constructs a new strategy through newInstance. Unlike the other strategy
 * factories, this one passes no remote service.
 */
package ru.quararo.multiacc.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao;

public final class MultiaccLocalUpdateStrategy_Factory implements Factory<MultiaccLocalUpdateStrategy> {
  private final Provider<MultiaccDao> multiaccDaoProvider;

  public MultiaccLocalUpdateStrategy_Factory(Provider<MultiaccDao> multiaccDaoProvider) {
    this.multiaccDaoProvider = multiaccDaoProvider;
  }

  @Override
  public MultiaccLocalUpdateStrategy get() {
    return newInstance(multiaccDaoProvider.get());
  }

  public static MultiaccLocalUpdateStrategy_Factory create(Provider<MultiaccDao> multiaccDaoProvider) {
    return new MultiaccLocalUpdateStrategy_Factory(multiaccDaoProvider);
  }

  /**
   * The strategy needs only the DAO, so it can be built directly from a DAO already in hand.
   */
  public static MultiaccLocalUpdateStrategy newInstance(MultiaccDao multiaccDao) {
    return new MultiaccLocalUpdateStrategy(multiaccDao);
  }
}
