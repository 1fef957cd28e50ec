/*
 * Gives Dagger a shared factory through create, while each get or newInstance call constructs a
 * separate ResetBadgeRemoteServiceImpl.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.resetBadge;

import dagger.internal.Factory;

public final class ResetBadgeRemoteServiceImpl_Factory implements Factory<ResetBadgeRemoteServiceImpl> {
  @Override
  public ResetBadgeRemoteServiceImpl get() {
    return newInstance();
  }

  public static ResetBadgeRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetBadgeRemoteServiceImpl newInstance() {
    return new ResetBadgeRemoteServiceImpl();
  }

  /**
   * Holder idiom: the single factory is created lazily on first access to this class, with JVM
   * class initialization guaranteeing one creation.
   */
  private static final class InstanceHolder {
    private static final ResetBadgeRemoteServiceImpl_Factory INSTANCE = new ResetBadgeRemoteServiceImpl_Factory();
  }
}
