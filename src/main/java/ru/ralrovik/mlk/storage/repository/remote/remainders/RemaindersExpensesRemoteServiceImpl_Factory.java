package ru.ralrovik.mlk.storage.repository.remote.remainders;

import dagger.internal.Factory;

/**
 * A Dagger factory for RemaindersExpensesRemoteServiceImpl: get and newInstance each build a new
 * service, and create returns one shared factory.
 */
public final class RemaindersExpensesRemoteServiceImpl_Factory implements Factory<RemaindersExpensesRemoteServiceImpl> {
  @Override
  public RemaindersExpensesRemoteServiceImpl get() {
    return newInstance();
  }

  public static RemaindersExpensesRemoteServiceImpl_Factory create() {
    // The factory holds no state, so one instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static RemaindersExpensesRemoteServiceImpl newInstance() {
    return new RemaindersExpensesRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * This instance is built when InstanceHolder is first used, which is the first create call.
     */
    private static final RemaindersExpensesRemoteServiceImpl_Factory INSTANCE = new RemaindersExpensesRemoteServiceImpl_Factory();
  }
}
