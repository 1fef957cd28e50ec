/*
 * A Dagger factory for InterestsSaveRemoteServiceImpl: get and newInstance each build a new
 * service, and create returns one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.interestsSave;

import dagger.internal.Factory;

public final class InterestsSaveRemoteServiceImpl_Factory implements Factory<InterestsSaveRemoteServiceImpl> {
  @Override
  public InterestsSaveRemoteServiceImpl get() {
    return newInstance();
  }

  public static InterestsSaveRemoteServiceImpl_Factory create() {
    // The factory holds no state, so one instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static InterestsSaveRemoteServiceImpl newInstance() {
    return new InterestsSaveRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * This instance is built when InstanceHolder is first used, which is the first create call.
     */
    private static final InterestsSaveRemoteServiceImpl_Factory INSTANCE = new InterestsSaveRemoteServiceImpl_Factory();
  }
}
