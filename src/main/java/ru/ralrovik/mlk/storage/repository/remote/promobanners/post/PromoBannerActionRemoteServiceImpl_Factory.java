/*
 * A Dagger factory for PromoBannerActionRemoteServiceImpl: get and newInstance each build a new
 * service, and create returns one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.promobanners.post;

import dagger.internal.Factory;

public final class PromoBannerActionRemoteServiceImpl_Factory implements Factory<PromoBannerActionRemoteServiceImpl> {
  @Override
  public PromoBannerActionRemoteServiceImpl get() {
    return newInstance();
  }

  public static PromoBannerActionRemoteServiceImpl_Factory create() {
    // The factory holds no state, so one instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static PromoBannerActionRemoteServiceImpl newInstance() {
    return new PromoBannerActionRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * This instance is built when InstanceHolder is first used, which is the first create call.
     */
    private static final PromoBannerActionRemoteServiceImpl_Factory INSTANCE = new PromoBannerActionRemoteServiceImpl_Factory();
  }
}
