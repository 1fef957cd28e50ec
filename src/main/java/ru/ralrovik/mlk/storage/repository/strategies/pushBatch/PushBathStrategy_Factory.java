/*
 * Supplies PushBathStrategy to Dagger from one DAO provider. The DAO is requested again on each
 * get and passed to newInstance.
 */
package ru.ralrovik.mlk.storage.repository.strategies.pushBatch;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.pushBatch.PushStatusDao;

public final class PushBathStrategy_Factory implements Factory<PushBathStrategy> {
  private final Provider<PushStatusDao> pushStatusDaoProvider;

  public PushBathStrategy_Factory(Provider<PushStatusDao> pushStatusDaoProvider) {
    this.pushStatusDaoProvider = pushStatusDaoProvider;
  }

  public static PushBathStrategy_Factory create(Provider<PushStatusDao> pushStatusDaoProvider) {
    return new PushBathStrategy_Factory(pushStatusDaoProvider);
  }

  public static PushBathStrategy newInstance(PushStatusDao pushStatusDao) {
    return new PushBathStrategy(pushStatusDao);
  }

  @Override
  public PushBathStrategy get() {
    // Each call returns a new strategy.
    return newInstance(pushStatusDaoProvider.get());
  }
}
