package ru.ralrovik.mlk.storage.repository.mappers.fedSsoTokenZkz;

import dagger.internal.Factory;

/**
 * Dagger Factory for ZkzFedSsoTokenMapper; since the mapper needs nothing injected, get() returns
 * a newly built mapper each time.
 */
public final class ZkzFedSsoTokenMapper_Factory implements Factory<ZkzFedSsoTokenMapper> {
  @Override
  public ZkzFedSsoTokenMapper get() {
    return newInstance();
  }

  public static ZkzFedSsoTokenMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZkzFedSsoTokenMapper newInstance() {
    return new ZkzFedSsoTokenMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, so create() hands every caller this same
     * factory.
     */
    private static final ZkzFedSsoTokenMapper_Factory INSTANCE = new ZkzFedSsoTokenMapper_Factory();
  }
}
