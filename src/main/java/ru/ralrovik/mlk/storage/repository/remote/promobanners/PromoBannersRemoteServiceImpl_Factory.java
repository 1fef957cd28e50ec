/*
 * A Dagger factory for PromoBannersRemoteServiceImpl: get and newInstance each build a new
 * service, and create returns one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.promobanners;

import dagger.internal.Factory;

public final class PromoBannersRemoteServiceImpl_Factory implements Factory<PromoBannersRemoteServiceImpl> {
  @Override
  public PromoBannersRemoteServiceImpl get() {
    return newInstance();
  }

  public static PromoBannersRemoteServiceImpl_Factory create() {
    // The factory holds no state, so one instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static PromoBannersRemoteServiceImpl newInstance() {
    return new PromoBannersRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * This instance is built when InstanceHolder is first used, which is the first create call.
     */
    private static final PromoBannersRemoteServiceImpl_Factory INSTANCE = new PromoBannersRemoteServiceImpl_Factory();
  }
}
